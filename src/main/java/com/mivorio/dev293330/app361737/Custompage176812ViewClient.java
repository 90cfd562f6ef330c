package com.mivorio.dev293330.app361737;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's refresh spinner while a page loads; the flag brings it back if the menu is
 * built during the load.
 */
final class Custompage176812ViewClient extends WebViewClient
{
    final Custompage176812 page;

    Custompage176812ViewClient(final Custompage176812 page, final byte b) {
        this.page = page;
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        this.page.progressOnMenu = true;
        this.page.showProgress();
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        this.page.progressOnMenu = false;
        this.page.hideProgress();
    }
}
