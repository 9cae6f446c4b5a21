package com.jallevo.utils;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;

/**
 * Set-up shared by the toolbars of the settings-like screens (folder settings, share options).
 */
public final class ToolBarUtils {

    private ToolBarUtils() {
    }

    /**
     * Shows the up arrow, which these screens handle as going back; the caller sets the title.
     */
    public static void setupActionBar(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /**
     * Colours the window's status bar (the links list darkens it while its action mode is open).
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity != null) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
