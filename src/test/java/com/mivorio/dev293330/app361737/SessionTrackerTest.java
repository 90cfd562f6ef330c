/*
 * Tests that SessionTracker counts sessions in the default shared preferences across real page
 * lifecycles. Its running and paused flags are static, so each test first ends any session an
 * earlier one left behind.
 */
package com.mivorio.dev293330.app361737;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SessionTrackerTest
{
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private int sessions() {
        return this.preferences.getInt(SessionTracker.SESSION_COUNT, 0);
    }

    @Before
    public void leaveTheApp() {
        // a session left running by an earlier test ends as the app leaves the foreground
        ActivityLifecycle.beforePause();
        ActivityLifecycle.onStop();
    }

    @Test
    public void movingFromPageToPageKeepsTheSession() {
        final ActivityController<Custompage176801> first = Robolectric.buildActivity(Custompage176801.class).setup();
        assertEquals(1, this.sessions());
        // The second page is tracked after the first pauses but before it stops, so the pause is
        // cleared and the stop ends nothing; the count stays 1.
        first.pause();
        Robolectric.buildActivity(Custompage176824.class).setup();
        first.stop();
        assertEquals(1, this.sessions());
    }

    @Test
    public void comingBackToTheAppStartsANewSession() {
        final ActivityController<Custompage176813> page = Robolectric.buildActivity(Custompage176813.class).setup();
        // Pause then stop with no page tracked in between ends the session, so resuming starts a
        // second one.
        page.pause().stop().restart().start().resume();
        assertEquals(2, this.sessions());
    }

    @Test
    public void countContinuesFromThePreferences() {
        // The stored count is read back and incremented: 5 becomes 6.
        this.preferences.edit().putInt(SessionTracker.SESSION_COUNT, 5).commit();
        Robolectric.buildActivity(Custompage176801.class).setup();
        assertEquals(6, this.sessions());
    }
}
