/*
 * Loads icon drawables by index from an array resource on a background thread. Results arrive on
 * the thread that built the loader. loadIcon queues an IconRequest under the IconLoaderRunnable's
 * lock and starts a loader thread. The runnable empties the queue, checks the DrawableCache first
 * and posts each result to mainHandler. The context and the TypedArray are held weakly, and the
 * array is obtained again whenever it has been dropped.
 */
package com.mivorio.dev293330.app361737;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader
{
    final DrawableCache cache;
    final Handler mainHandler;
    final ArrayList<IconRequest> pendingRequests;
    final IconLoaderRunnable loaderRunnable;
    WeakReference<Context> contextRef;
    WeakReference<TypedArray> iconArrayRef;
    private int iconArrayResId;
    Thread loaderThread;
    
    IconLoader(final DrawableCache cache, final Context context) {
        // Bound to the looper of the thread that calls the constructor, so that thread must have a
        // looper. Every callback is posted here.
        this.mainHandler = new Handler();
        this.loaderRunnable = new IconLoaderRunnable(this, (byte)0);
        this.contextRef = null;
        this.iconArrayRef = null;
        this.iconArrayResId = 0;
        // Created but not started. The first loadIcon call starts it.
        this.loaderThread = new Thread(this.loaderRunnable);
        this.cache = cache;
        this.pendingRequests = new ArrayList<>();
        this.iconArrayResId = R.array.activity_000_icons;
        this.contextRef = new WeakReference<>(context);
        final Resources resources = context.getResources();
        if (resources != null) {
            // Uses the same resource as iconArrayResId. When getResources returns null,
            // iconArrayRef stays null and the loader thread later tries reloadIcons.
            this.iconArrayRef = new WeakReference<>(resources.obtainTypedArray(R.array.activity_000_icons));
        }
    }
    
    /**
     * Recycles the TypedArray if it is still reachable and drops the reference. A recycled array
     * must not be read again, so a later load obtains a new one through reloadIcons.
     */
    public final void recycleIcons() {
        if (this.iconArrayRef != null) {
            TypedArray iconArray = this.iconArrayRef.get();
            if (iconArray != null) {
                iconArray.recycle();
            }
            this.iconArrayRef = null;
        }
    }
    
    public final void reloadIcons(final Resources resources) {
        this.recycleIcons();
        if (resources != null) {
            this.iconArrayRef = new WeakReference<>(resources.obtainTypedArray(this.iconArrayResId));
        }
    }

    /**
     * Queues a request for the icon at iconIndex; the callback gets it on the main thread. A new
     * loader thread is started each time the last one has been started already, because a thread
     * that has drained the queue may be past the point of seeing this request.
     */
    public final void loadIcon(final int iconIndex, final DrawableCallback callback) {
        final IconRequest iconRequest = new IconRequest(this, (byte)0);
        iconRequest.iconIndex = iconIndex;
        iconRequest.callback = callback;
        // Locks on loaderRunnable, the same lock that run holds while emptying the list. An add
        // therefore waits until any queue run in progress has finished.
        synchronized (this.loaderRunnable) {
            this.pendingRequests.add(iconRequest);
        }
        // A Thread can be started only once, so a thread that has already been started or has
        // finished is replaced by a new one on the same runnable.
        if (this.loaderThread.getState() != Thread.State.NEW) {
            this.loaderThread = new Thread(this.loaderRunnable);
        }
        this.loaderThread.start();
    }
}
