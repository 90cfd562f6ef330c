/*
 * DrawableCache backed by Picasso's LruCache, keyed by the icon index written as a decimal string.
 * Drawables are stored as bitmaps, and a drawable without its own bitmap is first drawn into one.
 * Each read returns a new BitmapDrawable built with the context's resources.
 */
package com.mivorio.dev293330.app361737;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache
{
    private final LruCache lruCache;
    private WeakReference<Context> contextRef;
    
    public LruDrawableCache(final Context context) {
        this.contextRef = null;
        // Picasso's LruCache sets its size from the context.
        this.lruCache = new LruCache(context);
        this.contextRef = new WeakReference<>(context);
    }
    
    @Override
    public final Drawable getDrawable(final int iconIndex) {
        // Returns a new BitmapDrawable on every call. The result is null when the key is missing
        // or the context has been collected, even if the bitmap is still cached.
        final Bitmap bitmap = this.lruCache.get(Integer.toString(iconIndex));
        Resources resources = null;
        if (this.contextRef != null) {
            final Context context = this.contextRef.get();
            if (context != null) {
                resources = context.getResources();
            }
        }
        if (bitmap != null && resources != null) {
            return new BitmapDrawable(resources, bitmap);
        }
        return null;
    }
    
    @Override
    public final void putDrawable(final int iconIndex, final Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable gives its bitmap directly, without drawing.
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        }
        else {
            int intrinsicWidth;
            // Intrinsic sizes of zero or less become 1, because createBitmap rejects sizes below
            // 1. For example, a drawable reporting -1 by 48 is drawn into a 1 by 48 bitmap.
            if ((intrinsicWidth = drawable.getIntrinsicWidth()) <= 0) {
                intrinsicWidth = 1;
            }
            int intrinsicHeight;
            if ((intrinsicHeight = drawable.getIntrinsicHeight()) <= 0) {
                intrinsicHeight = 1;
            }
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            // The bounds cover the whole canvas, so the drawable fills the bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        // getBitmap can return null for a BitmapDrawable that holds no bitmap. In that case
        // nothing is stored.
        if (bitmap != null) {
            this.lruCache.set(Integer.toString(iconIndex), bitmap);
        }
    }
    
    @Override
    public final boolean hasDrawable(final int iconIndex) {
        // True only while the entry has not been evicted. This get also counts as a use, so it
        // keeps the entry recent in the LRU order.
        return this.lruCache.get(Integer.toString(iconIndex)) != null;
    }
}
