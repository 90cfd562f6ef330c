/*
 * AdNetwork that is never available and shows nothing: show returns false, createView returns null
 * and the layout id is 0. It overrides show and createView directly, so the base class's inflation
 * and animation code never runs for it. The lifecycle hooks keep the base class's empty versions.
 */
package com.mivorio.dev293330.app361737;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpAdNetworkA extends AdNetwork
{
    @Override
    public final boolean show(Activity activity, ViewGroup viewGroup, AdPosition adPosition) {
        return false;
    }
    
    @Override
    public final View createView(LayoutInflater layoutInflater) {
        return null;
    }
    
    @Override
    protected final boolean isAvailable() {
        return false;
    }
    
    @Override
    protected final boolean setupView(View view) {
        return false;
    }
    
    @Override
    protected final int getLayoutResId() {
        return 0;
    }
}
