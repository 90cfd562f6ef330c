package com.mivorio.dev293330.app361737;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's refresh spinner while a page loads; the flag brings it back if the menu is
 * built during the load.
 */
final class Custompage176827WebViewClient extends WebViewClient
{
    final Custompage176827 page;

    Custompage176827WebViewClient(final Custompage176827 page) {
        this.page = page;
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        this.page.showProgress = true;
        this.page.showRefreshProgress();
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        this.page.showProgress = false;
        this.page.hideRefreshProgress();
    }
}
