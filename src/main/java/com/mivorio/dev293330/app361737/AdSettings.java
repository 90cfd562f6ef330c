package com.mivorio.dev293330.app361737;

import android.app.Activity;

/**
 * Ad settings kept in the app's resources.
 */
public final class AdSettings
{
    public static boolean isAutoHideEnabled(final Activity activity) {
        return activity.getResources().getBoolean(R.bool.ad_auto_hide);
    }
}
