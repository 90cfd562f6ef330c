/*
 * Stand-in for the ad SDK's interstitial ad (com.google.android.gms.ads), which cannot be had here.
 * No ad service is reached, so each load reports a failed load to the listener on the main
 * thread, as the SDK reports its results, and no ad is ever available.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class InterstitialAd
{
    public static final int ERROR_CODE_NO_FILL = 3;
    private AdListener listener;

    public void setAdListener(final AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.listener != null) {
                this.listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isAvailable() {
        return false;
    }

    public void show() {
    }
}
