package com.mivorio.dev293330.app361737;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.InterstitialAd;

/**
 * What every page does at each step of its lifecycle beside its own work: ads and session
 * tracking.
 */
public final class ActivityLifecycle
{
    static InterstitialController interstitialController;

    /**
     * Shows the first network's banner in the layout; the fallback search takes over what it
     * cannot fill.
     */
    public static void setupAds(final Activity activity, final LinearLayout layout, final AdPosition position) {
        final FirstAdNetwork network = new FirstAdNetwork();
        network.listener = new AdFallbackManager();
        network.show(activity, layout, position);
    }

    public static void onStart(final Activity activity) {
        AdFallbackManager.notifyStart(activity);
    }

    public static void onResume(final Activity activity) {
        SessionTracker.track(activity);
        AdFallbackManager.notifyResume(activity);
    }

    public static void beforePause() {
        SessionTracker.pause();
    }

    public static void onPause(final Activity activity) {
        AdFallbackManager.notifyPause(activity);
    }

    public static void onStop() {
        SessionTracker.endIfPaused();
    }

    public static void onDestroy(final Activity activity) {
        new AdFallbackManager().resetFallbackIndex();
    }

    public static void onBackPressed(final Activity activity) {
        if (interstitialController == null) {
            interstitialController = new InterstitialController(new InterstitialAd());
        }
        interstitialController.requestAd();
    }
}
