package com.mivorio.dev293330.app361737;

/**
 * Where a banner sits; UP and DOWN banners slide out that way when auto-hide is on.
 */
public enum AdPosition
{
    NONE, UP, DOWN
}
