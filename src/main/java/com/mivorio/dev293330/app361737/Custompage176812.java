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

/**
 * Shows one WebView page. Lifecycle, back-key and menu events are passed to ActivityLifecycle and
 * ActionBarHelper alongside the WebView's own handling.
 */
public class Custompage176812 extends SherlockActivity {

	/**
	 * Stores the menu item that is the Actionbar "Refresh" button
	 */
	private MenuItem refreshItem;

	/**
	 * The WebView that displays in this activity
	 */
	WebView webView;

	private static ListAdapterFactory listAdapterFactory = new ListAdapterFactory();

	/**
	 * Stores the theme that we've been using in the actionbar
	 */
	int actionBarTheme = -1;

	private int position = -1;

	boolean defaultEnabled = true;

	/**
	 * Back the "preferences" of the webview so we can do simple
	 * enable/disable methods
	 */
	boolean progressOnMenu = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name, ignoring it if unavailable
	private void invokeWebViewMethod(String methodName){
		if(webView != null){
			Method method;
			try {
				// Only public methods are found. Any failure is swallowed, including one thrown
				// inside the invoked method, so a missing method means no call at all.
				method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	/**
	 * Show the progress spinner on the refresh item
	 */
	protected final void showProgress(){
		if (refreshItem != null) {
			// Display the progress spinner
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	/**
	 * Remove the progress spinner from the refresh item
	 */
	protected final void hideProgress(){
		if (refreshItem != null) {
			// Remove the progress spinner
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycle.onBackPressed(this);
		super.onBackPressed();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.custompage176812);

		// -1 marks the theme as not yet resolved, so a fresh instance always resolves it here.
		if(actionBarTheme == -1){
			actionBarTheme = ActionBarHelper.getActionBarStyle(this);
		}
		// Get the ActionBar
		ActionBar actionBar = getSupportActionBar();

		if(actionBar != null){
			ActionBarHelper.setupNavigation(actionBar, false, listAdapterFactory.create(this, "list"));
			// Set the theme
			ActionBarHelper.applyStyle(actionBar, actionBarTheme);
		}

		// This must run before onPause and onResume call CookieSyncManager.getInstance(), which
		// throws IllegalStateException if no instance exists.
		CookieSyncManager.createInstance(this);

		// retrieve the webView from the layout
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage176812ChromeClient(this, (byte) 0));
		if(geolocationEnabled){
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage176812ViewClient(this, (byte) 0));

		// Set up the web view settings

		// enable javascript
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);

		// Enable Database access
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState exists only from API level 8, so older releases skip it.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// Set the zoom settings
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		// Handle downloads which we can intercept
		webView.setDownloadListener(new Custompage176812DownloadListener(Custompage176812.this));

		String url = "";
		Intent intent = getIntent();

		if (intent != null) {
			url = intent
					.getStringExtra("com.mivorio.dev293330.app361737.NAVIGATION_PAGE");
		}
		if (url != null && !url.equals("")) {
			// A URL has been passed into the activity, so use that
			url = "file:///android_asset/Custompage176812" + url;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			// Restore from a previous instance of this page
			webView.restoreState(savedInstanceState);
		} else {
			// Load the URL for this specific page
			webView.loadUrl(getString(R.string.Custompage176812_webview_content));
		}

		LinearLayout layout = (LinearLayout) findViewById(R.id.contentLayout);
		ActivityLifecycle.setupAds(this, layout, AdPosition.NONE);

		// Let the session tracker know about the new session
		SessionTracker.track(this);
	}

	/* Creates the menu items */
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);

		// This stays null if the menus have no refresh item; showProgress and hideProgress check
		// for that.
		refreshItem = menu.findItem(R.id.refresh);

		if (progressOnMenu) {
			// Display the progress spinner
			showProgress();
		}
			
		return super.onCreateOptionsMenu(menu);
	}

	/** Responds to the menu items being selected */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Refresh is handled here. Every other item goes to ActionBarHelper first, then to the
		// superclass.
		case R.id.refresh:
			if(webView != null){
				webView.reload();
			}
			break;
         default:
        	if(ActionBarHelper.handleMenuItem(this, item)){
        		return true;
        	}
        	return super.onOptionsItemSelected(item);
		}
		return true; // we have acted upon a menu item
	}

	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 0:
			dialog = DialogFactory.create(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onPause() {
		ActivityLifecycle.beforePause();
		ActivityLifecycle.onPause(this);

		super.onPause();
		invokeWebViewMethod("onPause");

		// This pairs with startSync in onResume, so cookies sync only while the page is in front.
		CookieSyncManager.getInstance().stopSync();

	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();

		ActivityLifecycle.onResume(this);
	}

	@Override
	protected void onStart(){
		super.onStart();
		ActivityLifecycle.onStart(this);
		// Set the theme on the actionbar
		ActionBarHelper.applyStyle(getSupportActionBar(), actionBarTheme);
	}

	@Override
	protected void onStop(){
		super.onStop();
		ActivityLifecycle.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Check if the key event was the BACK key and if there's history
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the bundle that onCreate restores when no URL extra is
		// given.
		webView.saveState(outState);
	}

	@Override
	protected void onDestroy(){
		ActivityLifecycle.onDestroy(this);
		super.onDestroy();
	}
}
