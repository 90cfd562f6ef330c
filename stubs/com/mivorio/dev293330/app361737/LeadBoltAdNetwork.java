/*
 * Stand-in for the ad network that AdFallbackManager calls LeadBoltAdNetwork, whose SDK cannot be had
 * here; see StandInAdNetwork.
 */
package com.mivorio.dev293330.app361737;

public final class LeadBoltAdNetwork extends StandInAdNetwork
{
}
