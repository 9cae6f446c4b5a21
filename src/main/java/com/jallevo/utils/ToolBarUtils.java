package com.jallevo.utils;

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
}
