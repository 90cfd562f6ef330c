/*
 * Stand-in base for the banner ad networks that AdFallbackManager names, whose SDKs cannot be had
 * here. Each shows a placeholder banner (R.layout.ad_placeholder) and, having no ad to fill it,
 * hands the view to its listener's fallback search.
 */
package com.mivorio.dev293330.app361737;

import android.view.View;

abstract class StandInAdNetwork extends AdNetwork
{
    @Override
    protected boolean isAvailable() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ad_placeholder;
    }

    @Override
    protected boolean setupView(final View view) {
        if (this.listener != null) {
            this.listener.showFallbackAd(view);
        }
        return false;
    }
}
