/*
 * Stand-in for the ad network that AdFallbackManager calls TwelfthAdNetwork, whose SDK cannot be had
 * here; see StandInAdNetwork.
 */
package com.mivorio.dev293330.app361737;

public final class TwelfthAdNetwork extends StandInAdNetwork
{
}
