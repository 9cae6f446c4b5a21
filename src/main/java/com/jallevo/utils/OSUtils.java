package com.jallevo.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Build;
import android.util.TypedValue;

/**
 * Platform version checks and helpers.
 */
public final class OSUtils {

    private OSUtils() {
    }

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean hasIceCreamSandwich() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * Colors the activity's entry in the recent tasks with the theme's primary color.
     */
    public static void setTaskRecentsColor(Activity activity) {
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)) {
            activity.setTaskDescription(new ActivityManager.TaskDescription(null, null, value.data));
        }
    }
}
