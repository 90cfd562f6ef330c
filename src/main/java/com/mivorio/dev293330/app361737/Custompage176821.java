/*
 * Runs a WebView page inside an action-bar activity. onCreate sets the action bar style and
 * navigation, configures the WebView and its clients, and chooses what to load: an asset page
 * named by the intent extra, then saved state, then a string-resource URL. The refresh menu item
 * reloads the page and can show a spinner in its place through showProgress and hideProgress. The
 * lifecycle overrides forward to ActivityLifecycle and keep the WebView and cookie sync paused
 * whenever the activity is.
 */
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

public class Custompage176821 extends SherlockActivity {
	private static ListAdapterFactory listAdapterFactory = new ListAdapterFactory();
	
	/**
	 * Null until the options menu is created, so the two progress methods have no effect before
	 * that.
	 */
	private MenuItem refreshItem;

	WebView webView;
	/**
	 * -1 marks an unread style; onCreate reads it once and onStart reapplies it on each start.
	 */
	int actionBarStyle = -1;
	private int pendingValue = -1;

	boolean autoLoadEnabled = true;
	/**
	 * Read when the menu is created; true makes the refresh item show progress from the outset.
	 */
	boolean loadingOnMenu = false;
	boolean geolocationEnabled = false;

	/**
	 * Switches built-in zoom controls, zoom support, overview mode and wide viewport on or off
	 * together.
	 */
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name, if this platform version has it
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException nsme) {
				// Ignore
			} catch (IllegalAccessException iae) {
				// Ignore
			} catch (InvocationTargetException ite) {
				// Ignore
			}
		}
	}

	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycle.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.custompage176821);
		
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		}

		ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupNavigation(actionBar, false, listAdapterFactory.create(this, "list"));
			ActionBarHelper.applyStyle(actionBar, actionBarStyle);
		}

		// Required before onPause and onResume use CookieSyncManager.getInstance, which throws
		// IllegalStateException if no instance exists.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage176821ChromeClient(this));

		if (geolocationEnabled) {
			 webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage176821WebViewClient(this));
        WebSettings webSettings = webView.getSettings();
		
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLightTouchEnabled(true);
		webSettings.setDatabaseEnabled(true);
		String appCacheDir = "/data/data/" + getPackageName() + "/databases/";
		webSettings.setDatabasePath(appCacheDir);
		webSettings.setDomStorageEnabled(true);

		// setPluginState is available from API level 8, one above ECLAIR_MR1, so older platforms
		// skip it.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webSettings.setPluginState(WebSettings.PluginState.ON);
		}

		webSettings.setBuiltInZoomControls(zoomEnabled);
		webSettings.setSupportZoom(zoomEnabled);
		webSettings.setLoadWithOverviewMode(zoomEnabled);
		webSettings.setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new Custompage176821DownloadListener(this));

		String pageToLoad = "";
		Intent intent = getIntent();
		if (intent != null) {
			// Absent extras come back as null, which the next check handles like an empty string.
			pageToLoad = intent.getStringExtra("com.mivorio.dev293330.app361737.NAVIGATION_PAGE");
		}

		// Because the extra is checked first, recreating an activity started with a page reloads
		// that asset instead of the saved history.
		if ((pageToLoad != null) && !pageToLoad.equals("")) {
			String startUrl = "file:///android_asset/Custompage176821" + pageToLoad;
			webView.loadUrl(startUrl);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage176821_webview_content));
		}
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.contentLayout);

		ActivityLifecycle.setupAds(this, layout, AdPosition.NONE);
		
		SessionTracker.track(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		// Id 0 gets a dialog from DialogFactory, and the superclass handles all other ids.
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
		MenuInflater inflater = this.getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);

		refreshItem = menu.findItem(R.id.refresh);

		if (loadingOnMenu) {
			showProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycle.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back walks the WebView's history first and is consumed; only when no history remains
		// does the default handling apply.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null)
				webView.reload();
			break;
		default:
			// Non-refresh items try ActionBarHelper, then the superclass; the method returns false
			// only when both leave the item unhandled.
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				if (!super.onOptionsItemSelected(item)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	protected void onPause() {
		ActivityLifecycle.beforePause();
		ActivityLifecycle.onPause(this);
		super.onPause();
		// The WebView is paused through reflection only where WebView.onPause exists (API level 11
		// and up); any exception it throws is dropped too.
		invokeWebViewMethod("onPause");

		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();
		ActivityLifecycle.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The WebView state is saved too, and onCreate restores it when no page extra is given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycle.onStart(this);
		ActionBar actionBar = this.getSupportActionBar();
		ActionBarHelper.applyStyle(actionBar, actionBarStyle);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Here the ActivityLifecycle hook follows the superclass call, unlike onPause where the
		// hooks come first.
		ActivityLifecycle.onStop();
	}
}
