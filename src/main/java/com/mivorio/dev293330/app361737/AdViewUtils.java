package com.mivorio.dev293330.app361737;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class AdViewUtils
{
    /**
     * Inflates the layout into the view's parent in the view's place, with its layout params, and
     * returns it; null when the view has no parent.
     */
    static View inflateInPlace(final View view, final int layoutResId) {
        if (!(view.getParent() instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup parent = (ViewGroup) view.getParent();
        final int index = parent.indexOfChild(view);
        parent.removeViewAt(index);
        final View inflated = LayoutInflater.from(view.getContext()).inflate(layoutResId, parent, false);
        parent.addView(inflated, index, view.getLayoutParams());
        return inflated;
    }
}
