/*
 * Turns every WebView download into an ACTION_VIEW intent started from the owning page.
 */
package com.mivorio.dev293330.app361737;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to whatever app views its URL.
 */
final class Custompage176801DownloadListener implements DownloadListener
{
    final Custompage176801 page;

    Custompage176801DownloadListener(final Custompage176801 page) {
        this.page = page;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
        // Only the URL travels in the intent; the user agent, disposition, MIME type and length
        // that WebView reported are dropped.
        this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
