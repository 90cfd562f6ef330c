package com.mivorio.dev293330.app361737;

import android.view.View;

/**
 * Told by an ad network when it cannot fill its view, so another network can be tried there.
 */
public interface AdFallbackListener
{
    void resetFallbackIndex();

    void showFallbackAd(View view);
}
