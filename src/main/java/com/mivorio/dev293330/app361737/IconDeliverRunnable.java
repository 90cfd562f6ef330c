/*
 * Main-thread step that passes a newly loaded drawable to the request's callback. The drawable is
 * the one captured when the loader thread posted this step, not a fresh read from the cache.
 */
package com.mivorio.dev293330.app361737;

import android.graphics.drawable.Drawable;

final class IconDeliverRunnable implements Runnable
{
    final Drawable icon;
    final IconLoaderRunnable loaderRunnable;
    final IconRequest request;
    
    IconDeliverRunnable(final IconLoaderRunnable loaderRunnable, final IconRequest request, final Drawable icon) {
        this.loaderRunnable = loaderRunnable;
        this.request = request;
        this.icon = icon;
    }
    
    @Override
    public final void run() {
        // A request with a null callback is dropped.
        if (this.request.callback != null) {
            this.request.callback.onDrawableLoaded(this.icon);
        }
    }
}
