/*
 * Mutable queue entry. IconLoader sets the icon index and callback right after construction, and
 * the loader thread reads them.
 */
package com.mivorio.dev293330.app361737;

final class IconRequest
{
    public int iconIndex;
    public DrawableCallback callback;
    final IconLoader owner;
    
    private IconRequest(final IconLoader owner) {
        this.owner = owner;
    }
    
    IconRequest(final IconLoader iconLoader, final byte b) {
        this(iconLoader);
    }
}
