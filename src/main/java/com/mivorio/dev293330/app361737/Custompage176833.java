package com.mivorio.dev293330.app361737;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage176833 extends SherlockActivity {
    private static ListAdapterFactory listAdapterFactory = new ListAdapterFactory();
    // Current theme of the action bar
    int actionBarStyle = -1;
    private int loadState = -1;
    boolean backEnabled = true;
    // Whether the loading progress is shown in the action bar
    boolean showProgress = false;
    // Refresh menu item, which shows the progress animation
    private MenuItem refreshItem;
    // Enable Geolocation functionality for the web view
    boolean geolocationEnabled = false;

    // Web View where the HTML page will get displayed
    WebView webView;
    // Whether zooming, overview mode and the wide viewport are enabled
    private boolean zoomEnabled = true;

    /* Invokes a no-argument WebView method by name; a missing or failing method is ignored
     */
    private void invokeWebViewMethod(String methodName) {
        // Does nothing until onCreate has assigned the view.
        if (webView == null) return;
        Class<WebView> c = WebView.class;
        try {
            // getMethod finds public methods only. Where WebView lacks the method, the exception
            // is swallowed and the call does nothing.
            Method method = c.getMethod(methodName);
            method.invoke(webView);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    // Methods to hide/display the indeterminate progress bar in the action bar
    protected final void showRefreshProgress() {
        if (refreshItem != null)
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    protected final void hideRefreshProgress() {
        if (refreshItem != null)
            refreshItem.setActionView(null);
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed, which may finish the activity.
        ActivityLifecycle.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    // Called when the activity is first created.
    public void onCreate(Bundle savedInstanceState) {
        // call super onCreate
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custompage176833);
        // Determine action bar style if not yet known
        if (actionBarStyle == -1) {
            // -1 marks the style as not yet known; the looked-up value is reused by applyStyle in
            // onStart.
            actionBarStyle = ActionBarHelper.getActionBarStyle(this);
        }

        // Set up the action bar navigation and style
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupNavigation(actionBar, false, listAdapterFactory.create(this, "list"));
            ActionBarHelper.applyStyle(actionBar, actionBarStyle);
        }

        // Initialize WebView and set listeners
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);

        webView.setWebChromeClient(new Custompage176833ChromeClient(this));
        // The field is read only here, so it must be set before onCreate to take effect.
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Custompage176833WebViewClient(this));
        // Enable Javascript + database, touch settings and zoom controls
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        // Enable Database and DOM storage support
        webView.getSettings().setDatabaseEnabled(true);
        // For package name p this gives "/data/data/p/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // setPluginState exists from API level 8 on, hence the guard.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        // Use overview mode and the viewport meta tag of the page
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new Custompage176833DownloadListener(this));

        String parameter = "";
        final Intent intent = getIntent();
        if (intent != null) {
            parameter = intent
                    .getStringExtra("com.mivorio.dev293330.app361737.NAVIGATION_PAGE");
        }

        if ((parameter != null) && !("".equals(parameter))) {
            // Load html file from the assets folder, based on the given navigation parameter
            String filename = "file:///android_asset/Custompage176833" + parameter;
            webView.loadUrl(filename);
        } else // Otherwise restore the previous state from the saved instance state, if there is one
            if (savedInstanceState != null) {
                // Only reached without a navigation parameter. It reads back the bundle written by
                // saveState in onSaveInstanceState.
                webView.restoreState(savedInstanceState);
            } else {
                // Load the page's default content
                webView.loadUrl(getString(R.string.Custompage176833_webview_content));
            }

        ActivityLifecycle.setupAds(this, (LinearLayout) findViewById(R.id.contentLayout),
                AdPosition.NONE);

        SessionTracker.track(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            // Id 0 is built by DialogFactory; other ids use the framework default.
            case 0:
                dialog = DialogFactory.create(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menus; this adds items to the action bar if it is present.
        final MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        // The item is null until the menu is built, so progress shown earlier was dropped;
        // showProgress re-applies it here. If neither menu defines refresh, the progress calls
        // stay no-ops.
        refreshItem = menu.findItem(R.id.refresh);
        if (showProgress) {
            showRefreshProgress();
        }
        return (super.onCreateOptionsMenu(menu));
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy tears down the activity.
        ActivityLifecycle.onDestroy(this);
        super.onDestroy();
    }

    @Override
    // Catch the back button so that the user can move back pages inside the web view
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the page history; only with no earlier page does the key reach the
            // default handling. This relies on onCreate having assigned webView.
            if (webView.canGoBack()) {
                webView.goBack();
                handled = true;
            }
        }
        if (!handled) {
            // Use default implementation
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // Refresh always reports the item as handled, even when there is no view to reload.
            case R.id.refresh:
                if (webView != null)
                    webView.reload();
                break;
            default:
                // Other items go to ActionBarHelper first; super sees only those it does not
                // handle.
                if (!ActionBarHelper.handleMenuItem(this, item)) {
                    result = super.onOptionsItemSelected(item);
                }
                break;
        }
        return result;
    }

    @Override
    protected void onPause() {
        // App hooks run before super.onPause, and the web view and cookies after it; onResume runs
        // the mirror order.
        ActivityLifecycle.beforePause();
        ActivityLifecycle.onPause(this);
        super.onPause();

        // called via reflection, as the method may be missing
        invokeWebViewMethod("onPause");

        // getInstance depends on createInstance having run in onCreate, and throws
        // IllegalStateException without it. Syncing restarts in onResume.
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // called via reflection, as the method may be missing
        invokeWebViewMethod("onResume");

        CookieSyncManager.getInstance().startSync();

        ActivityLifecycle.onResume(this);
    }

    @Override
    // Save the WebView state so that onCreate can restore it
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        // Call super start
        super.onStart();
        ActivityLifecycle.onStart(this);
        //Alter the action bar style if necessary
        ActionBarHelper.applyStyle(getSupportActionBar(), actionBarStyle);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityLifecycle.onStop();
    }
}
