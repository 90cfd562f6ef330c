package com.mivorio.dev293330.app361737;

import android.graphics.drawable.Drawable;

/**
 * Drawables are keyed by icon index.
 */
public interface DrawableCache
{
    Drawable getDrawable(int p0);
    
    void putDrawable(int p0, Drawable p1);
    
    boolean hasDrawable(int p0);
}
