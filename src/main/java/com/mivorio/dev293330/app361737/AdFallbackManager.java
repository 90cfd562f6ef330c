/*
 * Holds static state for a chain of banner ad networks: one static field per network, a shared
 * fallback index and a set of integer slots. The notify methods pass Activity start, resume and
 * pause calls to every network field that is not null, in one fixed order. As an
 * AdFallbackListener, an instance moves the fallback position. resetFallbackIndex sets it back to
 * 0. showFallbackAd moves it forward by one and, when a network is picked, makes this manager that
 * network's listener and inflates the network's layout in place of the given view. All of this
 * state is static, so every instance reads and moves the same index.
 */
package com.mivorio.dev293330.app361737;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager implements AdFallbackListener
{
    /**
     * Compile-time constant. It gates the test branch in showFallbackAd and raises the lower bound
     * used for maxFallbackIndex from 0 to 1.
     */
    private static final boolean testMode = false;
    private static final boolean debugMode = false;
    /**
     * Each network field starts as null. Lifecycle calls reach a network only after its field
     * holds an instance, and each notify method checks every field for null on its own.
     */
    private static FirstAdNetwork firstNetwork;
    private static SecondAdNetwork secondNetwork;
    private static ThirdAdNetwork thirdNetwork;
    private static NoOpAdNetworkA fourthNetwork;
    private static FifthAdNetwork fifthNetwork;
    private static LeadBoltAdNetwork leadBoltNetwork;
    private static SixthAdNetwork sixthNetwork;
    private static NoOpAdNetworkC seventhNetwork;
    private static EighthAdNetwork eighthNetwork;
    private static NoOpAdNetworkD ninthNetwork;
    private static TenthAdNetwork tenthNetwork;
    private static NoOpAdNetworkB eleventhNetwork;
    private static TwelfthAdNetwork twelfthNetwork;
    /**
     * Last index that showFallbackAd scans, counted inclusively. It is computed once in the static
     * block and never changes afterwards.
     */
    private static final int maxFallbackIndex;
    /**
     * Shared fallback position. It starts at the static default of 0 and goes back to 0 through
     * resetFallbackIndex. Each showFallbackAd call with a non-null view raises it by one, and
     * nothing caps it at maxFallbackIndex.
     */
    private static int currentFallbackIndex;
    /**
     * Integer slots that only the static block assigns. sixthSlot starts at 0 and every other slot
     * starts at -1.
     */
    private static int firstSlot;
    private static int secondSlot;
    private static int thirdSlot;
    private static int fourthSlot;
    private static int fifthSlot;
    private static int sixthSlot;
    private static int seventhSlot;
    private static int eighthSlot;
    private static int ninthSlot;
    private static int tenthSlot;
    private static int eleventhSlot;
    private static int twelfthSlot;
    private static int thirteenthSlot;
    private static int fourteenthSlot;
    private static int fifteenthSlot;
    private static int sixteenthSlot;
    private static int seventeenthSlot;
    private static int eighteenthSlot;
    private static int nineteenthSlot;
    private static int twentiethSlot;
    private static int twentyFirstSlot;
    private static int twentySecondSlot;
    private static int twentyThirdSlot;
    private static int twentyFourthSlot;
    private static int twentyFifthSlot;
    private static int twentySixthSlot;
    /**
     * Starts as false in the static block.
     */
    private static boolean initialized;
    
    static {
        AdFallbackManager.initialized = false;
        // With testMode false this is Math.max(0, 7) = 7. With testMode true it is Math.max(1, 7),
        // which is also 7. The scan bound is 7 in both cases.
        maxFallbackIndex = Math.max(testMode ? 1 : 0, 7);
        AdFallbackManager.firstSlot = -1;
        AdFallbackManager.secondSlot = -1;
        AdFallbackManager.thirdSlot = -1;
        AdFallbackManager.fourthSlot = -1;
        AdFallbackManager.fifthSlot = -1;
        AdFallbackManager.sixthSlot = 0;
        AdFallbackManager.seventhSlot = -1;
        AdFallbackManager.eighthSlot = -1;
        AdFallbackManager.ninthSlot = -1;
        AdFallbackManager.tenthSlot = -1;
        AdFallbackManager.eleventhSlot = -1;
        AdFallbackManager.twelfthSlot = -1;
        AdFallbackManager.thirteenthSlot = -1;
        AdFallbackManager.fourteenthSlot = -1;
        AdFallbackManager.fifteenthSlot = -1;
        AdFallbackManager.sixteenthSlot = -1;
        AdFallbackManager.seventeenthSlot = -1;
        AdFallbackManager.eighteenthSlot = -1;
        AdFallbackManager.nineteenthSlot = -1;
        AdFallbackManager.twentiethSlot = -1;
        AdFallbackManager.twentyFirstSlot = -1;
        AdFallbackManager.twentySecondSlot = -1;
        AdFallbackManager.twentyThirdSlot = -1;
        AdFallbackManager.twentyFourthSlot = -1;
        AdFallbackManager.twentyFifthSlot = -1;
        AdFallbackManager.twentySixthSlot = -1;
    }
    
    /**
     * Calls onStart on each network field in declaration order, skipping fields that are still
     * null. AdNetwork's own onStart is empty, so only a subclass that overrides it does anything
     * here. If every field is null, the call has no effect.
     */
    static void notifyStart(final Activity activity) {
        if (AdFallbackManager.firstNetwork != null) {
            AdFallbackManager.firstNetwork.onStart(activity);
        }
        if (AdFallbackManager.secondNetwork != null) {
            AdFallbackManager.secondNetwork.onStart(activity);
        }
        if (AdFallbackManager.thirdNetwork != null) {
            AdFallbackManager.thirdNetwork.onStart(activity);
        }
        if (AdFallbackManager.fourthNetwork != null) {
            AdFallbackManager.fourthNetwork.onStart(activity);
        }
        if (AdFallbackManager.fifthNetwork != null) {
            AdFallbackManager.fifthNetwork.onStart(activity);
        }
        if (AdFallbackManager.leadBoltNetwork != null) {
            AdFallbackManager.leadBoltNetwork.onStart(activity);
        }
        if (AdFallbackManager.sixthNetwork != null) {
            AdFallbackManager.sixthNetwork.onStart(activity);
        }
        if (AdFallbackManager.seventhNetwork != null) {
            AdFallbackManager.seventhNetwork.onStart(activity);
        }
        if (AdFallbackManager.eighthNetwork != null) {
            AdFallbackManager.eighthNetwork.onStart(activity);
        }
        if (AdFallbackManager.ninthNetwork != null) {
            AdFallbackManager.ninthNetwork.onStart(activity);
        }
        if (AdFallbackManager.tenthNetwork != null) {
            AdFallbackManager.tenthNetwork.onStart(activity);
        }
        if (AdFallbackManager.eleventhNetwork != null) {
            AdFallbackManager.eleventhNetwork.onStart(activity);
        }
        if (AdFallbackManager.twelfthNetwork != null) {
            AdFallbackManager.twelfthNetwork.onStart(activity);
        }
    }
    
    static void validateNetworks() {
        if (AdFallbackManager.firstNetwork != null) {
            final FirstAdNetwork firstNetwork1 = AdFallbackManager.firstNetwork;
        }
        if (AdFallbackManager.secondNetwork != null) {
            final SecondAdNetwork secondNetwork1 = AdFallbackManager.secondNetwork;
        }
        if (AdFallbackManager.thirdNetwork != null) {
            final ThirdAdNetwork thirdNetwork1 = AdFallbackManager.thirdNetwork;
        }
        if (AdFallbackManager.fourthNetwork != null) {
            final NoOpAdNetworkA fourthNetwork1 = AdFallbackManager.fourthNetwork;
        }
        if (AdFallbackManager.fifthNetwork != null) {
            final FifthAdNetwork fifthNetwork1 = AdFallbackManager.fifthNetwork;
        }
        if (AdFallbackManager.leadBoltNetwork != null) {
            final LeadBoltAdNetwork leadBoltNetwork1 = AdFallbackManager.leadBoltNetwork;
        }
        if (AdFallbackManager.sixthNetwork != null) {
            final SixthAdNetwork sixthNetwork1 = AdFallbackManager.sixthNetwork;
        }
        if (AdFallbackManager.seventhNetwork != null) {
            final NoOpAdNetworkC seventhNetwork1 = AdFallbackManager.seventhNetwork;
        }
        if (AdFallbackManager.eighthNetwork != null) {
            final EighthAdNetwork eighthNetwork1 = AdFallbackManager.eighthNetwork;
        }
        if (AdFallbackManager.ninthNetwork != null) {
            final NoOpAdNetworkD ninthNetwork1 = AdFallbackManager.ninthNetwork;
        }
        if (AdFallbackManager.tenthNetwork != null) {
            final TenthAdNetwork tenthNetwork1 = AdFallbackManager.tenthNetwork;
        }
        if (AdFallbackManager.eleventhNetwork != null) {
            final NoOpAdNetworkB eleventhNetwork1 = AdFallbackManager.eleventhNetwork;
        }
        if (AdFallbackManager.twelfthNetwork != null) {
            final TwelfthAdNetwork twelfthNetwork1 = AdFallbackManager.twelfthNetwork;
        }
    }
    
    /**
     * Uses the same fixed order and null checks as notifyStart but forwards onResume. The base
     * AdNetwork hook is empty, so networks that do not override it ignore the call.
     */
    static void notifyResume(final Activity activity) {
        if (AdFallbackManager.firstNetwork != null) {
            AdFallbackManager.firstNetwork.onResume(activity);
        }
        if (AdFallbackManager.secondNetwork != null) {
            AdFallbackManager.secondNetwork.onResume(activity);
        }
        if (AdFallbackManager.thirdNetwork != null) {
            AdFallbackManager.thirdNetwork.onResume(activity);
        }
        if (AdFallbackManager.fourthNetwork != null) {
            AdFallbackManager.fourthNetwork.onResume(activity);
        }
        if (AdFallbackManager.fifthNetwork != null) {
            AdFallbackManager.fifthNetwork.onResume(activity);
        }
        if (AdFallbackManager.leadBoltNetwork != null) {
            AdFallbackManager.leadBoltNetwork.onResume(activity);
        }
        if (AdFallbackManager.sixthNetwork != null) {
            AdFallbackManager.sixthNetwork.onResume(activity);
        }
        if (AdFallbackManager.seventhNetwork != null) {
            AdFallbackManager.seventhNetwork.onResume(activity);
        }
        if (AdFallbackManager.eighthNetwork != null) {
            AdFallbackManager.eighthNetwork.onResume(activity);
        }
        if (AdFallbackManager.ninthNetwork != null) {
            AdFallbackManager.ninthNetwork.onResume(activity);
        }
        if (AdFallbackManager.tenthNetwork != null) {
            AdFallbackManager.tenthNetwork.onResume(activity);
        }
        if (AdFallbackManager.eleventhNetwork != null) {
            AdFallbackManager.eleventhNetwork.onResume(activity);
        }
        if (AdFallbackManager.twelfthNetwork != null) {
            AdFallbackManager.twelfthNetwork.onResume(activity);
        }
    }
    
    static void resetSlots() {
    }
    
    /**
     * Forwards onPause in the same declaration order and with the same null checks as the other
     * lifecycle methods.
     */
    static void notifyPause(final Activity activity) {
        if (AdFallbackManager.firstNetwork != null) {
            AdFallbackManager.firstNetwork.onPause(activity);
        }
        if (AdFallbackManager.secondNetwork != null) {
            AdFallbackManager.secondNetwork.onPause(activity);
        }
        if (AdFallbackManager.thirdNetwork != null) {
            AdFallbackManager.thirdNetwork.onPause(activity);
        }
        if (AdFallbackManager.fourthNetwork != null) {
            AdFallbackManager.fourthNetwork.onPause(activity);
        }
        if (AdFallbackManager.fifthNetwork != null) {
            AdFallbackManager.fifthNetwork.onPause(activity);
        }
        if (AdFallbackManager.leadBoltNetwork != null) {
            AdFallbackManager.leadBoltNetwork.onPause(activity);
        }
        if (AdFallbackManager.sixthNetwork != null) {
            AdFallbackManager.sixthNetwork.onPause(activity);
        }
        if (AdFallbackManager.seventhNetwork != null) {
            AdFallbackManager.seventhNetwork.onPause(activity);
        }
        if (AdFallbackManager.eighthNetwork != null) {
            AdFallbackManager.eighthNetwork.onPause(activity);
        }
        if (AdFallbackManager.ninthNetwork != null) {
            AdFallbackManager.ninthNetwork.onPause(activity);
        }
        if (AdFallbackManager.tenthNetwork != null) {
            AdFallbackManager.tenthNetwork.onPause(activity);
        }
        if (AdFallbackManager.eleventhNetwork != null) {
            AdFallbackManager.eleventhNetwork.onPause(activity);
        }
        if (AdFallbackManager.twelfthNetwork != null) {
            AdFallbackManager.twelfthNetwork.onPause(activity);
        }
    }
    
    /**
     * Sets the shared fallback position back to 0. The next showFallbackAd call then begins its
     * scan at index 1 again, not where the last chain stopped.
     */
    @Override
    public final void resetFallbackIndex() {
        new StringBuilder().append("resetting mCurrentFallbackIndex from ").append(AdFallbackManager.currentFallbackIndex).append(" to 0");
        AdFallbackManager.currentFallbackIndex = 0;
    }
    
    /**
     * Picks the next network after the current fallback position and shows it in place of the
     * given view. A null view returns at once and leaves the index unchanged, so it does not use
     * up a position.
     */
    @Override
    public final void showFallbackAd(final View view) {
        if (view == null) {
            return;
        }
        new StringBuilder().append("getNextFallbackNetwork starting from: ").append(AdFallbackManager.currentFallbackIndex + 1);
        // The index moves forward before the scan, so repeated calls without a reset keep
        // advancing. From 0, the first call scans 1 to 7 and the second scans 2 to 7. Once the
        // index reaches 8, the loop condition fails at once and no network is picked.
        final int startIndex = AdFallbackManager.currentFallbackIndex + 1;
        AdFallbackManager.currentFallbackIndex = startIndex;
        AdNetwork chosenNetwork = null;
        // Walks the candidate indices from the advanced position up to maxFallbackIndex inclusive.
        // It looks for the first index whose branch yields a network.
        for (int i = startIndex; i <= AdFallbackManager.maxFallbackIndex; ++i) {
            if (AdFallbackManager.testMode && i == -1) {
                // The network object is created on its first pick and kept in the static field.
                // Later picks and the lifecycle methods then reach the same instance.
                if (AdFallbackManager.leadBoltNetwork == null) {
                    AdFallbackManager.leadBoltNetwork = new LeadBoltAdNetwork();
                }
                chosenNetwork = AdFallbackManager.leadBoltNetwork;
                new StringBuilder().append("chose LeadBolt, index: ").append(i);
                // The first match ends the scan, so a single call picks at most one network.
                break;
            }
        }
        if (chosenNetwork != null) {
            // Setting this manager as the listener gives the picked network a way to call
            // resetFallbackIndex or showFallbackAd. The network's active flag is set to true next.
            chosenNetwork.listener = this;
            chosenNetwork.active = true;
        }
        if (chosenNetwork != null) {
            // inflateInPlace receives the original view and the network's layout id. setupView
            // runs only when inflateInPlace returns a non-null view. If no network was picked,
            // both steps are skipped and the view stays as it was.
            final View adView = AdViewUtils.inflateInPlace(view, chosenNetwork.getLayoutResId());
            if (adView != null) {
                chosenNetwork.setupView(adView);
            }
        }
    }
}
