package com.mivorio.dev293330.app361737;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;

import java.util.Arrays;

/**
 * Builds the action bar's page list. Entry i of the string array opens the i-th page.
 */
public final class ListAdapterFactory
{
    static final Class<?>[] PAGES = {
        Custompage176801.class, Custompage176805.class, Custompage176809.class, Custompage176812.class,
        Custompage176813.class, Custompage176818.class, Custompage176819.class, Custompage176821.class,
        Custompage176824.class, Custompage176827.class, Custompage176830.class, Custompage176833.class
    };

    /**
     * The adapter over the string-array resource called name, for the page the context is.
     */
    public PageListAdapter create(final Context context, final String name) {
        final Resources resources = context.getResources();
        final int arrayId = resources.getIdentifier(name, "array", context.getPackageName());
        return new PageListAdapter(context, resources.getStringArray(arrayId));
    }

    /**
     * Shows each entry's title and icon, and starts the chosen page unless it is the current one.
     */
    static final class PageListAdapter extends ArrayAdapter<String> implements ActionBar.OnNavigationListener
    {
        final int currentPage;
        private final IconLoader iconLoader;

        PageListAdapter(final Context context, final String[] titles) {
            super(context, R.layout.page_list_item, R.id.title, titles);
            this.currentPage = Arrays.asList(PAGES).indexOf(context.getClass());
            this.iconLoader = new IconLoader(new LruDrawableCache(context), context);
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            return this.loadIcon(super.getView(position, convertView, parent), position);
        }

        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            return this.loadIcon(super.getDropDownView(position, convertView, parent), position);
        }

        // The row's image view is tagged with its position, so a stale icon for a reused row is
        // ignored.
        private View loadIcon(final View row, final int position) {
            final ImageView imageView = (ImageView) row.findViewById(R.id.icon);
            imageView.setTag(position);
            this.iconLoader.loadIcon(position, new DrawableTagTarget(imageView, position));
            return row;
        }

        @Override
        public boolean onNavigationItemSelected(final int position, final long itemId) {
            if (position != this.currentPage) {
                this.getContext().startActivity(new Intent(this.getContext(), PAGES[position]));
            }
            return true;
        }
    }
}
