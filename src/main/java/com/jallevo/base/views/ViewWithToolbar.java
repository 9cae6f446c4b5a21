package com.jallevo.base.views;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Contract for components that create and configure a toolbar.
 */
public interface ViewWithToolbar {

    Toolbar onCreateToolbar(View view);

    /**
     * Optional hook. The default leaves the toolbar unchanged.
     */
    default void onConfigureToolbar(Toolbar toolbar) {
    }

    /**
     * Changes the toolbar's "HomeAsUp" option.
     *
     * @param enable Config value
     */
    void setHomeAsUpEnabled(boolean enable);
}
