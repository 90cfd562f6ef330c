/*
 * Receives ad load events from the Google Mobile Ads AdListener and passes them to an
 * InterstitialController.
 */
package com.mivorio.dev293330.app361737;

import com.google.android.gms.ads.AdListener;

final class AdEventBridge extends AdListener
{
    final InterstitialController controller;
    
    AdEventBridge(InterstitialController controller) {
        super();
        this.controller = controller;
    }
    
    @Override
    public final void onAdLoaded() {
        // Success and failure both call finishAdRequest first. After a load, the controller's
        // network is shown only when that network is non-null and reports itself available.
        InterstitialController.finishAdRequest(controller);
        if (controller.network != null && controller.network.isAvailable()) {
            controller.network.show();
        }
    }
    
    @Override
    public final void onAdFailedToLoad(int errorCode) {
        InterstitialController.finishAdRequest(controller);
    }
}
