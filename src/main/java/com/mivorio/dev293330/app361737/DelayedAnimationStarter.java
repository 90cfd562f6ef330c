/*
 * Runnable posted with a delay that starts an animation on a view. The view is held only weakly,
 * so a pending post does not keep it in memory.
 */
package com.mivorio.dev293330.app361737;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable
{
    /**
     * Weak reference, so the Handler queue holds no strong path to the view during the delay.
     */
    private final WeakReference<View> viewRef;
    private final Animation animation;
    
    public DelayedAnimationStarter(final View view, final Animation animation) {
        this.viewRef = new WeakReference<>(view);
        this.animation = animation;
    }
    
    @Override
    public final void run() {
        final View view = this.viewRef.get();
        final Animation animation = this.animation;
        // The animation is skipped if the view was collected or is GONE.
        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }
}
