/*
 * Stores and fetches icon drawables, keyed by their int index in the icon resource array.
 */
package com.mivorio.dev293330.app361737;

import android.graphics.drawable.Drawable;

public interface DrawableCache
{
    Drawable getDrawable(int iconIndex);
    
    void putDrawable(int iconIndex, Drawable drawable);
    
    boolean hasDrawable(int iconIndex);
}
