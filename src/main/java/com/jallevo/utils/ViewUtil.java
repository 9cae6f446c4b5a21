package com.jallevo.utils;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * View helpers.
 */
public final class ViewUtil {

    private static final float TOOLBAR_ELEVATION_DP = 4f;

    private ViewUtil() {
    }

    /**
     * Raises the toolbar while the content is scrolled away from the top, and lays it flat at the
     * top.
     */
    public static void setupToolbarElevationListener(NestedScrollView scrollView, View toolbar) {
        float elevation = TOOLBAR_ELEVATION_DP * toolbar.getResources().getDisplayMetrics().density;
        toolbar.setElevation(scrollView.getScrollY() > 0 ? elevation : 0f);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                toolbar.setElevation(scrollY > 0 ? elevation : 0f));
    }
}
