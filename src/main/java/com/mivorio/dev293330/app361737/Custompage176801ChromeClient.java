/*
 * Relays WebView location prompts to the owning page, reading its flag anew at each prompt.
 */
package com.mivorio.dev293330.app361737;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the page's geolocation prompts with its geolocationEnabled setting.
 */
final class Custompage176801ChromeClient extends WebChromeClient
{
    final Custompage176801 page;

    Custompage176801ChromeClient(final Custompage176801 page, final byte b) {
        this.page = page;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // Retain is false, so WebView stores no answer and a changed flag applies at the origin's
        // next prompt.
        callback.invoke(origin, this.page.geolocationEnabled, false);
    }
}
