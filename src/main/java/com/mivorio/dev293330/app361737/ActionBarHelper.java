package com.mivorio.dev293330.app361737;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * The pages' shared action bar work: the app's bar colour, list navigation over the page list and
 * the default menu's items.
 */
public final class ActionBarHelper
{
    public static int getActionBarStyle(final Context context) {
        return context.getResources().getColor(R.color.actionbar_background);
    }

    public static void applyStyle(final ActionBar actionBar, final int style) {
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(style));
        }
    }

    public static void setupNavigation(final ActionBar actionBar, final boolean showTitle, final ListAdapterFactory.PageListAdapter adapter) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        actionBar.setListNavigationCallbacks(adapter, adapter);
        actionBar.setSelectedNavigationItem(adapter.currentPage);
    }

    /**
     * Opens the About dialog for the default menu's About item; false for any other item.
     */
    public static boolean handleMenuItem(final Activity activity, final MenuItem item) {
        if (item.getItemId() == R.id.about) {
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
