/*
 * Tests the banner and interstitial ad paths through real page lifecycles under Robolectric.
 * AdFallbackManager keeps its fallback position in a private static field. The tests read it by
 * reflection and reset it before every test, since the value would otherwise carry from one test
 * into the next. The interstitial test installs TestInterstitial through the static
 * ActivityLifecycle.interstitialController and fires its listener by hand, so each load result
 * arrives exactly when the test chooses.
 */
package com.mivorio.dev293330.app361737;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
    private final AdFallbackManager fallback = new AdFallbackManager();

    /**
     * Reads the field by name, so renaming currentFallbackIndex breaks every test that calls this;
     * getInt(null) works because the field is static.
     */
    private static int fallbackIndex() throws ReflectiveOperationException {
        final java.lang.reflect.Field index = AdFallbackManager.class.getDeclaredField("currentFallbackIndex");
        index.setAccessible(true);
        return index.getInt(null);
    }

    @Before
    public void resetFallback() {
        this.fallback.resetFallbackIndex();
    }

    @Test
    public void pageShowsTheBannerBelowItsWebViewAndClosingResetsTheFallback() throws Exception {
        final ActivityController<Custompage176813> page = Robolectric.buildActivity(Custompage176813.class).setup();
        final LinearLayout content = (LinearLayout) page.get().findViewById(R.id.contentLayout);
        assertEquals(2, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof WebView);
        assertEquals("Ad", ((TextView) content.getChildAt(1)).getText().toString());
        // The page's banner handed its view to the fallback search once, moving the index from 0
        // to 1; running the page on to destroy brings it back to 0.
        assertEquals(1, fallbackIndex());
        page.pause().stop().restart().start().resume().pause().stop().destroy();
        assertEquals(0, fallbackIndex());
    }

    @Test
    public void bannerShowsAndSlidesOutWhenPlacedUpOrDown() {
        final SherlockActivity activity = Robolectric.buildActivity(Custompage176824.class).setup().get();
        final LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentLayout);
        assertTrue(new FirstAdNetwork().show(activity, content, AdPosition.NONE));
        assertTrue(new FirstAdNetwork().show(activity, content, AdPosition.DOWN));
        assertTrue(new FirstAdNetwork().show(activity, content, AdPosition.UP));
        // Three successful shows leave five children in the content layout.
        assertEquals(5, content.getChildCount());
        // After 19 s child 3 is still visible; by 21 s children 3 and 4 are gone while child 2
        // stays, so the slide-out happens between those two times.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, content.getChildAt(3).getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, content.getChildAt(2).getVisibility());
        assertEquals(View.GONE, content.getChildAt(3).getVisibility());
        assertEquals(View.GONE, content.getChildAt(4).getVisibility());

        // A null activity or layout, or NoOpAdNetworkA, makes show return false, and the child
        // count staying at five shows that nothing was added.
        assertFalse(new FirstAdNetwork().show(null, content, AdPosition.NONE));
        assertFalse(new FirstAdNetwork().show(activity, null, AdPosition.NONE));
        assertFalse(new NoOpAdNetworkA().show(activity, content, AdPosition.NONE));
        assertEquals(5, content.getChildCount());
    }

    @Test
    public void eachFallbackMovesTheSearchOnUntilReset() throws Exception {
        // The activity is only built, not set up, because the view just needs a context.
        final View banner = new View(Robolectric.buildActivity(Custompage176801.class).get());
        // A null view leaves the index at 0; each non-null view moves it on by one.
        this.fallback.showFallbackAd(null);
        assertEquals(0, fallbackIndex());
        this.fallback.showFallbackAd(banner);
        this.fallback.showFallbackAd(banner);
        assertEquals(2, fallbackIndex());
        this.fallback.resetFallbackIndex();
        assertEquals(0, fallbackIndex());
    }

    /** An interstitial network whose answers the test gives. */
    static final class TestInterstitial extends InterstitialAd
    {
        /**
         * Holds the listener that the controller's bridge installs, so the test can fire load
         * results itself.
         */
        AdListener listener;
        boolean available;
        int loads;
        int shows;

        @Override
        public void setAdListener(final AdListener listener) {
            this.listener = listener;
        }

        /**
         * Only counts; unlike InterstitialAd.loadAd it reports no result, so each result arrives
         * when the test fires it.
         */
        @Override
        public void loadAd() {
            this.loads++;
        }

        @Override
        public boolean isAvailable() {
            return this.available;
        }

        @Override
        public void show() {
            this.shows++;
        }
    }

    @Test
    public void backRequestsOneInterstitialAtATime() {
        final TestInterstitial network = new TestInterstitial();
        ActivityLifecycle.interstitialController = new InterstitialController(network);
        final SherlockActivity page = Robolectric.buildActivity(Custompage176801.class).setup().get();
        page.onBackPressed();
        ActivityLifecycle.onBackPressed(page);
        // Back was pressed twice, yet one load is counted: the controller's requesting flag stays
        // set until the bridge ends the request.
        assertEquals(1, network.loads);
        network.listener.onAdFailedToLoad(InterstitialAd.ERROR_CODE_NO_FILL);
        ActivityLifecycle.onBackPressed(page);
        assertEquals(2, network.loads);
        network.listener.onAdLoaded();
        // A loaded ad that is not available is not shown, but the request still ends, so the next
        // back loads again.
        assertEquals(0, network.shows);
        ActivityLifecycle.onBackPressed(page);
        assertEquals(3, network.loads);
        // With available set, the next loaded result shows the ad once.
        network.available = true;
        network.listener.onAdLoaded();
        assertEquals(1, network.shows);
        // The controller is static shared state, so it is cleared to keep this network out of
        // later tests.
        ActivityLifecycle.interstitialController = null;
    }

    @Test
    public void inflateInPlaceReplacesOnlyAViewWithAParent() {
        final SherlockActivity activity = Robolectric.buildActivity(Custompage176801.class).get();
        final FrameLayout parent = new FrameLayout(activity);
        final View first = new View(activity);
        final View placeholder = new View(activity);
        parent.addView(first);
        parent.addView(placeholder, new FrameLayout.LayoutParams(10, 20));
        // The placeholder sits at index 1 with 10 by 20 params; the inflated view takes its slot
        // and its params, so the count stays 2 and the height is 20.
        final View inflated = AdViewUtils.inflateInPlace(placeholder, R.layout.ad_placeholder);
        assertSame(inflated, parent.getChildAt(1));
        assertEquals(2, parent.getChildCount());
        assertEquals(20, inflated.getLayoutParams().height);
        // A view with no parent has no slot to take, so null comes back.
        assertNull(AdViewUtils.inflateInPlace(new View(activity), R.layout.ad_placeholder));
    }
}
