/*
 * Background work for IconLoader. It removes requests in the order they were queued and, for each
 * one, either posts a cache hit or reads the drawable from the typed array. A fresh drawable is
 * stored in the cache and then posted for delivery on the loader's main Handler. A request that
 * cannot be served, because of a missing context or array, an out-of-range index or a missing
 * resource, is dropped and its callback is never called.
 */
package com.mivorio.dev293330.app361737;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderRunnable implements Runnable
{
    final IconLoader loader;
    
    private IconLoaderRunnable(final IconLoader loader) {
        this.loader = loader;
    }
    
    IconLoaderRunnable(final IconLoader iconLoader, final byte b) {
        this(iconLoader);
    }
    
    @Override
    public final void run() {
        // The lock is held for the whole run, so two loader threads never empty the list at the
        // same time. loadIcon's add waits until the queue is empty.
        synchronized (this) {
            while (this.loader.pendingRequests.size() > 0) {
                // remove(0) takes the oldest request first.
                final IconRequest iconRequest = this.loader.pendingRequests.remove(0);
                if (iconRequest != null) {
                    // Both checks are needed. With LruDrawableCache, getDrawable returns null when
                    // no Context is reachable even though the bitmap is present, and the request
                    // then falls through to reading the array.
                    if (this.loader.cache.hasDrawable(iconRequest.iconIndex) && this.loader.cache.getDrawable(iconRequest.iconIndex) != null) {
                        this.loader.mainHandler.post(new IconCacheRunnable(this, iconRequest));
                        continue;
                    }
                    Context context;
                    if (this.loader.contextRef != null) {
                        context = this.loader.contextRef.get();
                    }
                    else {
                        context = null;
                    }
                    TypedArray iconArray;
                    if (this.loader.iconArrayRef != null) {
                        iconArray = this.loader.iconArrayRef.get();
                    }
                    else {
                        iconArray = null;
                    }
                    // A dropped or recycled array reference is rebuilt from the context's
                    // resources. Without a context there is nothing to rebuild from, and the check
                    // below drops the request.
                    if (iconArray == null && context != null) {
                        this.loader.reloadIcons(context.getResources());
                        if (this.loader.iconArrayRef != null) {
                            iconArray = this.loader.iconArrayRef.get();
                        }
                    }
                    // The index must lie in 0 to length-1 and below 16777215. For example, with a
                    // 10-item array, index 9 loads and index 10 is skipped with no callback.
                    if (context != null && iconArray != null && iconRequest != null && iconRequest.iconIndex >= 0
                            && iconRequest.iconIndex < 16777215 && iconRequest.iconIndex < iconArray.length()) {
                        try {
                            final Drawable drawable = iconArray.getDrawable(iconRequest.iconIndex);
                            if (drawable != null) {
                                // Storing the drawable before delivery lets a later request for
                                // the same index take the cache path while the entry stays in the
                                // cache.
                                this.loader.cache.putDrawable(iconRequest.iconIndex, drawable);
                                this.loader.mainHandler.post(new IconDeliverRunnable(this, iconRequest, drawable));
                            }
                        }
                        catch (Resources.NotFoundException ex) {
                            // icons that cannot be loaded are skipped
                        }
                    }
                }
            }
        }
    }
}
