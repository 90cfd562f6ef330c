/*
 * Stand-in for the ad SDK's AdListener (com.google.android.gms.ads), which cannot be had here: it
 * receives an ad's load results.
 */
package com.google.android.gms.ads;

public abstract class AdListener
{
    /**
     * The ad has loaded.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(final int errorCode) {
    }
}
