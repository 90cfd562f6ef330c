/*
 * Puts a loaded drawable into an ImageView only if the view's tag is still an Integer equal to the
 * expected value. A view whose tag has changed since the request keeps its current image.
 */
package com.mivorio.dev293330.app361737;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class DrawableTagTarget implements DrawableCallback
{
    /**
     * Soft reference: if the ImageView has been collected, the delivered drawable is dropped.
     */
    private final SoftReference<ImageView> imageViewRef;
    private final int expectedTag;
    
    public DrawableTagTarget(final ImageView imageView, final int expectedTag) {
        this.imageViewRef = new SoftReference<>(imageView);
        this.expectedTag = expectedTag;
    }
    
    @Override
    public final void onDrawableLoaded(final Drawable imageDrawable) {
        final ImageView imageView = this.imageViewRef.get();
        if (imageView != null) {
            final Object tag = imageView.getTag();
            if (tag != null && tag instanceof Integer && (int)tag == this.expectedTag) {
                // Clearing the tag makes any later delivery for the same expected tag a no-op,
                // because a null tag never matches.
                imageView.setTag(null);
                imageView.setImageDrawable(imageDrawable);
            }
        }
    }
}
