/*
 * Receives a loaded drawable. IconLoader calls it through runnables posted to its main Handler.
 */
package com.mivorio.dev293330.app361737;

import android.graphics.drawable.Drawable;

public interface DrawableCallback
{
    void onDrawableLoaded(Drawable drawable);
}
