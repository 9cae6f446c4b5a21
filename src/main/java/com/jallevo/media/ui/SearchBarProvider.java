/*
 * Defines the contract between a screen that hosts the collapsible search bar and the content
 * below it. Content can follow the bar's offset and state through listeners, read the same values
 * directly, and show, hide or adjust the bar.
 */
package com.jallevo.media.ui;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public interface SearchBarProvider {

    interface OnContentOffsetChangedListener {
        /**
         * In the fragment this is the bar's height plus its vertical offset.
         */
        void onContentOffsetChanged(int offset);
    }

    interface OnToolbarStateChangedListener {
        void onStateChanged(ToolbarState state);
    }

    /**
     * NONE is the starting state and also covers offsets that fall outside both transition bands.
     */
    enum ToolbarState {
        EXPANDED, COLLAPSED, EXPANDING, COLLAPSING, NONE
    }


    void addOnContentOffsetChangedListener(@NonNull OnContentOffsetChangedListener listener);

    void addOnToolbarStateChangedListener(@NonNull OnToolbarStateChangedListener listener);

    int getContentOffset();

    int getSearchBarHeight();

    Toolbar getToolbar();

    ToolbarState getToolbarState();

    void removeOnContentOffsetChangedListener(@NonNull OnContentOffsetChangedListener listener);

    void removeOnToolbarStateChangedListener(@NonNull OnToolbarStateChangedListener listener);

    void setHideOnNestedScroll(boolean hide);

    void toggleSearchBar(boolean visible, boolean animate);

}
