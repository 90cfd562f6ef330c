/*
 * Tests IconLoader and LruDrawableCache against the real icon array of the page list. Requests run
 * on the loader's own thread and answers come back through the main looper. Each check therefore
 * first waits for that thread and then idles the looper. Icons are compared by the colour of their
 * top-left pixel, read both from the resource array and from what was delivered.
 */
package com.mivorio.dev293330.app361737;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IconLoaderTest
{
    /**
     * JUnit makes a new instance for each test, so every test gets its own page, loader and empty
     * delivery list.
     */
    private final SherlockActivity activity = Robolectric.buildActivity(Custompage176801.class).setup().get();
    private final IconLoader loader = new IconLoader(new LruDrawableCache(this.activity), this.activity);
    private final List<Drawable> delivered = new ArrayList<>();
    /**
     * Fails the test if an icon is delivered off the main thread.
     */
    private final DrawableCallback record = drawable -> {
        assertSame(getMainLooper(), Looper.myLooper());
        this.delivered.add(drawable);
    };

    private void deliver() throws InterruptedException {
        // Waits up to 5 s for the loader thread to end, then runs the deliveries it posted to the
        // main looper.
        this.loader.loaderThread.join(5000);
        shadowOf(getMainLooper()).idle();
    }

    private int iconColour(final int index) {
        final TypedArray icons = this.activity.getResources().obtainTypedArray(R.array.activity_000_icons);
        return ((BitmapDrawable) icons.getDrawable(index)).getBitmap().getPixel(0, 0);
    }

    private static int colour(final Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    @Test
    public void pageListRowsShowTheirIcons() throws InterruptedException {
        final ListAdapterFactory.PageListAdapter adapter = new ListAdapterFactory().create(this.activity, "list");
        final ImageView[] icons = new ImageView[adapter.getCount()];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = (ImageView) adapter.getDropDownView(i, null, new FrameLayout(this.activity)).findViewById(R.id.icon);
        }
        // Polls for at most 500 times 10 ms, about 5 s, until the last row requested has its icon,
        // running posted deliveries between sleeps.
        for (int tries = 0; tries < 500 && icons[icons.length - 1].getDrawable() == null; tries++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        for (int i = 0; i < icons.length; i++) {
            assertEquals(this.iconColour(i), colour(icons[i].getDrawable()));
        }
    }

    @Test
    public void cachedIconIsAnsweredWithoutTheArray() throws InterruptedException {
        this.loader.loadIcon(2, this.record);
        this.deliver();
        // With the array and context cleared, icon 2 still comes from the cache but icon 3 cannot
        // be loaded, so only two deliveries are recorded in all.
        this.loader.iconArrayRef = null;
        this.loader.contextRef = null;
        this.loader.loadIcon(2, this.record);
        this.loader.loadIcon(3, this.record);
        this.deliver();
        assertEquals(2, this.delivered.size());
        assertEquals(this.iconColour(2), colour(this.delivered.get(1)));
    }

    @Test
    public void badIndexesAreDroppedAndRetaggedRowsKeepTheirContent() throws InterruptedException {
        // Both -1 and 12 are out of range, so neither is delivered.
        this.loader.loadIcon(-1, this.record);
        this.loader.loadIcon(12, this.record);
        this.deliver();
        assertTrue(this.delivered.isEmpty());

        final ImageView row = new ImageView(this.activity);
        row.setTag(0);
        this.loader.loadIcon(0, new DrawableTagTarget(row, 0));
        // Retagging the row to 5 before delivery acts as a reused row; the target was made for
        // position 0, so the late icon must not replace the new content.
        row.setTag(5);
        final Drawable newContent = new ColorDrawable(Color.BLACK);
        row.setImageDrawable(newContent);
        this.deliver();
        assertSame(newContent, row.getDrawable());
    }

    @Test
    public void recycledIconsAreReloaded() throws InterruptedException {
        // After recycleIcons, icon 4 is loaded again and still matches the resource.
        this.loader.recycleIcons();
        this.loader.loadIcon(4, this.record);
        this.deliver();
        assertEquals(this.iconColour(4), colour(this.delivered.get(0)));
    }

    @Test
    public void otherDrawablesAreCachedAsBitmaps() {
        final LruDrawableCache cache = new LruDrawableCache(this.activity);
        // A ColorDrawable has no bitmap, yet it comes back from the cache as a BitmapDrawable of
        // at least 1 by 1 holding its red.
        cache.putDrawable(7, new ColorDrawable(Color.RED));
        final BitmapDrawable cached = (BitmapDrawable) cache.getDrawable(7);
        assertTrue(cached.getBitmap().getWidth() >= 1 && cached.getBitmap().getHeight() >= 1);
        assertEquals(Color.RED, cached.getBitmap().getPixel(0, 0));
    }
}
