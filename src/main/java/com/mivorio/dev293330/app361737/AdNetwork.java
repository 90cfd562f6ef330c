/*
 * Base class for one banner ad source. Subclasses supply a layout id, an availability check and
 * view setup, and show places the result in a container. createView inflates the layout only when
 * isAvailable is true and a LayoutInflater is given, then runs setupView on the new view. show
 * adds that view to the ViewGroup. For the UP and DOWN positions with auto-hide on, show also
 * slides the view out of sight after a delay. The lifecycle hooks are empty by default.
 */
package com.mivorio.dev293330.app361737;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork
{
    /**
     * Set by AdFallbackManager.showFallbackAd when this network is picked as a fallback.
     */
    AdFallbackListener listener;
    boolean active;
    
    public AdNetwork() {
        this.active = false;
    }
    
    public View createView(final LayoutInflater layoutInflater) {
        final int layoutResId = this.getLayoutResId();
        View inflate = null;
        if (this.isAvailable()) {
            if (layoutInflater != null) {
                // Inflated with a null parent. The root view's layout parameters from the XML are
                // therefore not applied when show adds the view to the ViewGroup.
                inflate = layoutInflater.inflate(layoutResId, null);
                if (inflate != null) {
                    // The boolean that setupView returns is ignored. The inflated view is returned
                    // even if setup reports false.
                    this.setupView(inflate);
                }
            }
        }
        return inflate;
    }
    
    protected void onStart(final Activity activity) {
    }
    
    protected abstract boolean isAvailable();
    
    /**
     * Returns false when the activity or container is null, or when createView gives null.
     * Otherwise the view is added and true is returned, whatever the position or the auto-hide
     * setting.
     */
    public boolean show(final Activity activity, final ViewGroup viewGroup, final AdPosition adPosition) {
        if (activity == null || viewGroup == null) {
            return false;
        }
        final View view = this.createView(activity.getLayoutInflater());
        if (view == null) {
            return false;
        }
        viewGroup.addView(view);
        // Any position other than UP or DOWN leaves the added view where it is, with no animation.
        switch (adPosition) {
            default: {
                return true;
            }
            case DOWN: {
                if (AdSettings.isAutoHideEnabled(activity)) {
                    final Handler handler = new Handler();
                    // Moves the view down by its own height, with toY at 1.0 relative to itself,
                    // over 500 ms with acceleration. HideViewAnimationListener receives the view.
                    // The animation starts 20000 ms later through a Handler bound to the calling
                    // thread's looper.
                    final TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                    translateAnimation.setDuration(500L);
                    translateAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                    translateAnimation.setAnimationListener(new HideViewAnimationListener(view));
                    handler.postDelayed(new DelayedAnimationStarter(view, translateAnimation), 20000L);
                    return true;
                }
                return true;
            }
            case UP: {
                if (AdSettings.isAutoHideEnabled(activity)) {
                    // Same as DOWN, except toY is -1.0, so the view slides up by its own height.
                    final TranslateAnimation translateAnimation2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                    translateAnimation2.setDuration(500L);
                    translateAnimation2.setInterpolator(new AccelerateInterpolator(1.0f));
                    translateAnimation2.setAnimationListener(new HideViewAnimationListener(view));
                    new Handler().postDelayed(new DelayedAnimationStarter(view, translateAnimation2), 20000L);
                    return true;
                }
                return true;
            }
        }
    }
    
    protected abstract boolean setupView(final View view);
    
    protected abstract int getLayoutResId();
    
    protected void onResume(final Activity activity) {
    }
    
    protected void onPause(final Activity activity) {
    }
}
