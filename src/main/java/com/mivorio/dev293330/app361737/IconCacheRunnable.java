/*
 * Main-thread step for a cache hit. It reads the drawable from the loader's cache again and passes
 * it to the request's callback.
 */
package com.mivorio.dev293330.app361737;

import android.graphics.drawable.Drawable;

final class IconCacheRunnable implements Runnable
{
    final IconRequest request;
    final IconLoaderRunnable loaderRunnable;
    
    IconCacheRunnable(final IconLoaderRunnable loaderRunnable, final IconRequest request) {
        this.loaderRunnable = loaderRunnable;
        this.request = request;
    }
    
    @Override
    public final void run() {
        if (this.request.callback != null) {
            final Drawable drawable = this.loaderRunnable.loader.cache.getDrawable(this.request.iconIndex);
            // The entry may have been evicted after the loader thread checked it. In that case
            // nothing is delivered and the callback is never called.
            if (drawable != null) {
                this.request.callback.onDrawableLoaded(drawable);
            }
        }
    }
}
