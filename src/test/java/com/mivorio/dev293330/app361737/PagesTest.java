/*
 * Runs every test once for each of three page classes, so a change in any one of them shows up
 * under that class's name. Pages are opened through Robolectric, and their WebView and action bar
 * are checked through shadows. Web events such as page start, downloads and geolocation prompts
 * are fired straight at the clients the page installed. open idles the main looper for 50 ms after
 * setup so that work the page posts has run before any check.
 */
package com.mivorio.dev293330.app361737;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The pages' jobs, on one page of each code variant.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PagesTest
{
    /**
     * The intent extra key the page reads for the asset path to load in place of /index.html.
     */
    static final String EXTRA = "com.mivorio.dev293330.app361737.NAVIGATION_PAGE";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> pages() {
        return Arrays.asList(new Object[][] {{Custompage176801.class}, {Custompage176813.class}, {Custompage176824.class}});
    }

    private final Class<? extends SherlockActivity> page;

    public PagesTest(final Class<? extends SherlockActivity> page) {
        this.page = page;
    }

    /**
     * Each page loads from an asset folder named after its own class.
     */
    private String asset(final String file) {
        return "file:///android_asset/" + this.page.getSimpleName() + file;
    }

    private SherlockActivity open(final Intent intent) {
        final SherlockActivity activity = Robolectric.buildActivity(this.page, intent).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return activity;
    }

    private static WebView webView(final SherlockActivity activity) {
        return (WebView) activity.findViewById(R.id.webView1);
    }

    @Test
    public void opensItsPageWithThePageListOnIt() {
        final SherlockActivity activity = this.open(null);
        assertEquals(this.asset("/index.html"), shadowOf(webView(activity)).getLastLoadedUrl());
        final ActionBar actionBar = activity.getSupportActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_LIST, actionBar.getNavigationMode());
        // The selected entry is the page's position in PAGES, for example 4 for Custompage176813
        // and 8 for Custompage176824.
        assertEquals(Arrays.asList(ListAdapterFactory.PAGES).indexOf(this.page), actionBar.getSelectedNavigationIndex());
        assertEquals(activity.getResources().getColor(R.color.actionbar_background), barColour(activity));
    }

    @Test
    public void navigationExtraNamesTheAssetAndAnEmptyOneIsIgnored() {
        final Intent intent = new Intent().putExtra(EXTRA, "/second.html");
        assertEquals(this.asset("/second.html"), shadowOf(webView(this.open(intent))).getLastLoadedUrl());
        // The same intent is reused with the extra overwritten by an empty string, which must fall
        // back to /index.html.
        intent.putExtra(EXTRA, "");
        assertEquals(this.asset("/index.html"), shadowOf(webView(this.open(intent))).getLastLoadedUrl());
    }

    @Test
    public void recreatedPageRestoresItsWebViewAndViewHierarchyState() {
        final ActivityController<? extends SherlockActivity> first = Robolectric.buildActivity(this.page).setup();
        // The URL pushed into history before saving must come back in the new page, so the
        // WebView's state travels in the saved bundle along with the view hierarchy state.
        shadowOf(webView(first.get())).pushEntryToHistory(this.asset("/second.html"));
        final Bundle state = new Bundle();
        first.saveInstanceState(state);
        assertNotNull(state.getBundle("android:viewHierarchyState"));
        final SherlockActivity second = Robolectric.buildActivity(this.page).setup(state).get();
        assertEquals(this.asset("/second.html"), webView(second).getUrl());
    }

    @Test
    public void choosingAnotherPageStartsItButTheCurrentOneStartsNothing() {
        final SherlockActivity activity = this.open(null);
        // Nothing is started on open, though the bar shows the page's own entry, because choosing
        // the current page starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Entry 11 is Custompage176833, which none of the three pages is, so a start is always
        // expected; idling lets the selection reach the listener.
        activity.getSupportActionBar().setSelectedNavigationItem(11);
        shadowOf(getMainLooper()).idle();
        assertEquals(Custompage176833.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshReloadsAndShowsTheSpinnerWhileLoading() {
        SherlockActivity activity = this.open(null);
        final View decor = activity.getWindow().getDecorView();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
        assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
        // Reload alone shows no spinner; only the client's page-start callback does, and
        // page-finish hides it again.
        assertFalse(spinnerShown(decor));
        webView(activity).getWebViewClient().onPageStarted(webView(activity), this.asset("/index.html"), null);
        assertTrue(spinnerShown(decor));
        webView(activity).getWebViewClient().onPageFinished(webView(activity), this.asset("/index.html"));
        assertFalse(spinnerShown(decor));

        // a load that began before the menu was built
        final ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(this.page).create();
        activity = controller.get();
        // The spinner must appear once the rest of the lifecycle builds the menu, so the loading
        // state is kept until then.
        webView(activity).getWebViewClient().onPageStarted(webView(activity), this.asset("/index.html"), null);
        controller.start().postCreate(null).resume().visible();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(spinnerShown(activity.getWindow().getDecorView()));
    }

    @Test
    public void aboutOpensTheAboutDialogAndUnknownItemsGoToTheSuperclass() {
        final SherlockActivity activity = this.open(null);
        // An unknown item id is left to the superclass, which returns false and opens no dialog.
        assertFalse(shadowOf(activity).clickMenuItem(12345));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.app_name), shadowOf((AlertDialog) dialog).getTitle());
        assertEquals(activity.getString(R.string.about_version, "1.0"), shadowOf((AlertDialog) dialog).getMessage());
    }

    /**
     * Sends both halves of a key press, as the hardware back key would.
     */
    private static void pressBack(final SherlockActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backGoesBackInTheWebViewThenClosesThePage() {
        final SherlockActivity activity = this.open(null);
        shadowOf(webView(activity)).pushEntryToHistory(this.asset("/index.html"));
        shadowOf(webView(activity)).pushEntryToHistory(this.asset("/second.html"));
        // The first back steps back in the WebView's history and keeps the page; the second makes
        // no further goBack call and finishes the page.
        pressBack(activity);
        assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadLinkIsHandedToAViewer() {
        final SherlockActivity activity = this.open(null);
        // The link's URL becomes the data of an ACTION_VIEW intent, leaving the choice of viewer
        // to the system.
        shadowOf(webView(activity)).getDownloadListener().onDownloadStart("http://localhost/file.pdf", "", "", "application/pdf", 1);
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://localhost/file.pdf"), intent.getData());
    }

    @Test
    public void geolocationPromptIsAnsweredWithThePageSetting() throws Exception {
        final SherlockActivity activity = this.open(null);
        final boolean[] answer = new boolean[1];
        final GeolocationPermissions.Callback callback = (origin, allow, retain) -> answer[0] = allow;
        webView(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
        // The prompt is answered with the page's geolocationEnabled, false by default here; the
        // field is then set by reflection to show that the answer follows it.
        assertFalse(answer[0]);
        this.page.getDeclaredField("geolocationEnabled").setBoolean(activity, true);
        webView(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
        assertTrue(answer[0]);
    }

    /**
     * Draws the action bar container's background into a 4 by 4 bitmap and reads an inner pixel,
     * which gives its colour whatever kind of drawable it is.
     */
    private static int barColour(final SherlockActivity activity) {
        final View bar = activity.getWindow().getDecorView().findViewById(
                Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
        final Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bar.getBackground().setBounds(0, 0, 4, 4);
        bar.getBackground().draw(new Canvas(bitmap));
        return bitmap.getPixel(1, 1);
    }

    /**
     * Searches depth-first for any ProgressBar under view; it checks presence in the tree, not
     * visibility.
     */
    private static boolean spinnerShown(final View view) {
        if (view instanceof ProgressBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (spinnerShown(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
