/*
 * FullscreenAdNetwork whose loadAd does nothing and which reports itself unavailable. Its show
 * always returns false without touching the Activity.
 */
package com.mivorio.dev293330.app361737;

import android.app.Activity;

public final class NoOpFullscreenAdNetwork extends FullscreenAdNetwork
{
    @Override
    protected final boolean show(Activity activity) {
        return false;
    }
    
    @Override
    protected final void loadAd() {
    }
    
    @Override
    protected final boolean isAvailable() {
        return false;
    }
}
