/*
 * Holds one Marker, created when this class is first initialized.
 */
package com.mivorio.dev293330.app361737;

final class MarkerHolder
{
    public static final Marker instance;
    
    static {
        instance = new Marker((byte)0);
    }
}
