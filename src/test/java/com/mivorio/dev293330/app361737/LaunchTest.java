/*
 * Checks that the manifest's launcher entry opens Custompage176801 on its bundled index.html.
 */
package com.mivorio.dev293330.app361737;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;


import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does: the launch intent that the package manager resolves from
 * the manifest, then prints what the page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
    @Test
    public void launcherOpensFirstPage() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity only by class name, so the test loads that
        // class rather than naming the page itself.
        final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent gives the page the same intent a real launch would.
        final SherlockActivity page = (SherlockActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        final WebView webView = (WebView) page.findViewById(R.id.webView1);
        final String url = shadowOf(webView).getLastLoadedUrl();
        // The selected list index picks the printed title from R.array.list, showing which entry
        // the action bar marks as current.
        final int selected = page.getSupportActionBar().getSelectedNavigationIndex();
        System.out.println("Started " + launcher.getSimpleName() + ": loaded " + url
                + ", page list on \"" + context.getResources().getStringArray(R.array.list)[selected] + "\"");
        assertEquals("file:///android_asset/Custompage176801/index.html", url);
    }
}
