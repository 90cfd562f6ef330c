package com.mivorio.dev293330.app361737;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Requests interstitial ads one at a time; AdEventBridge ends a request when its result arrives.
 */
final class InterstitialController
{
    final InterstitialAd network;
    private boolean requesting;

    InterstitialController(final InterstitialAd network) {
        this.network = network;
        network.setAdListener(new AdEventBridge(this));
    }

    void requestAd() {
        if (!this.requesting) {
            this.requesting = true;
            this.network.loadAd();
        }
    }

    static void finishAdRequest(final InterstitialController controller) {
        controller.requesting = false;
    }
}
