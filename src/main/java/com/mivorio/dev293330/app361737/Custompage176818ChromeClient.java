/*
 * Relays WebView location prompts to the owning page, reading its flag anew at each prompt.
 */
package com.mivorio.dev293330.app361737;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the page's geolocation prompts with its geolocationEnabled setting.
 */
final class Custompage176818ChromeClient extends WebChromeClient
{
    final Custompage176818 page;

    Custompage176818ChromeClient(final Custompage176818 page) {
        this.page = page;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // Retain is false, so WebView stores no answer and a changed flag applies at the origin's
        // next prompt.
        callback.invoke(origin, this.page.geolocationEnabled, false);
    }
}
