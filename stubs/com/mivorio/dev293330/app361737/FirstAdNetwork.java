/*
 * Stand-in for the ad network that AdFallbackManager calls FirstAdNetwork, whose SDK cannot be had
 * here; see StandInAdNetwork.
 */
package com.mivorio.dev293330.app361737;

public final class FirstAdNetwork extends StandInAdNetwork
{
}
