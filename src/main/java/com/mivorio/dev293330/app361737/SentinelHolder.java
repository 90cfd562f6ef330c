/*
 * Holds one Sentinel, created when this class is first initialized.
 */
package com.mivorio.dev293330.app361737;

final class SentinelHolder
{
    public static final Sentinel instance;
    
    static {
        instance = new Sentinel((byte)0);
    }
}
