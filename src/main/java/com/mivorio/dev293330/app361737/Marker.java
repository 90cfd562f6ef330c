/*
 * Empty type that carries no state. It can be built only inside the package, through the
 * constructor that takes a byte.
 */
package com.mivorio.dev293330.app361737;

public final class Marker
{
    private Marker() {
    }
    
    Marker(final byte b) {
        this();
    }
}
