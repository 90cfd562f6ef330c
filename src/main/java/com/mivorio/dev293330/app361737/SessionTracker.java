package com.mivorio.dev293330.app361737;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Counts the app's sessions in its shared preferences. A session runs from the first page shown
 * until the app leaves the foreground; moving from page to page keeps it.
 */
public final class SessionTracker
{
    static final String SESSION_COUNT = "sessionCount";
    private static boolean running;
    private static boolean paused;

    /**
     * Starts a session unless one is running.
     */
    public static void track(final Context context) {
        paused = false;
        if (!running) {
            running = true;
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            preferences.edit().putInt(SESSION_COUNT, preferences.getInt(SESSION_COUNT, 0) + 1).apply();
        }
    }

    static void pause() {
        paused = true;
    }

    /**
     * Ends the session if no page has been tracked since the last pause.
     */
    static void endIfPaused() {
        if (paused) {
            running = false;
        }
    }
}
