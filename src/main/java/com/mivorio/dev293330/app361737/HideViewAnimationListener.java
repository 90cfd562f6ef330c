/*
 * Animation callback that takes a view out of the layout once its animation finishes; the start
 * and repeat callbacks do nothing.
 */
package com.mivorio.dev293330.app361737;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its slide-out animation ends.
 */
final class HideViewAnimationListener implements Animation.AnimationListener
{
    private final View view;

    HideViewAnimationListener(final View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // GONE rather than INVISIBLE gives up the view's space, so the surrounding layout closes
        // the gap.
        this.view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
}
