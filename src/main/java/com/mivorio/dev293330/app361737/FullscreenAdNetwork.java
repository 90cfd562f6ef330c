package com.mivorio.dev293330.app361737;

import android.app.Activity;

/**
 * A network that shows full-screen ads.
 */
public abstract class FullscreenAdNetwork
{
    protected abstract boolean show(Activity activity);

    protected abstract void loadAd();

    protected abstract boolean isAvailable();
}
