package com.jallevo.media.ui.base;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Provides access to a search bar {@link Toolbar} hosted in a
 * {@link com.google.android.material.appbar.AppBarLayout}.
 */
public interface SearchBarProvider {

    /**
     * Request a DrawerLayout be used when building navigation drawer toggles.
     */
    DrawerLayout getDrawerLayout();

    /**
     * Retrieve the {@link Toolbar} displayed in the scene hosted in that
     * {@link com.google.android.material.appbar.AppBarLayout}.
     */
    Toolbar getToolbar();

    /**
     * When expanded is false the app bar collapses, and animate picks a smooth or an instant
     * change.
     */
    void toggleSearchBar(boolean expanded, boolean animate);

    void setHomeAsUpEnabled(boolean setHomeAsUpEnabled);

    boolean isHomeAsUpEnabled();

    void addOnToolbarStateChangedListener(OnToolbarStateChangedListener listener);

    void removeOnToolbarStateChangedListener(OnToolbarStateChangedListener listener);

    void addOnContentOffsetChangedListener(OnContentOffsetChangedListener listener);

    void removeOnContentOffsetChangedListener(OnContentOffsetChangedListener listener);

    int getContentOffset();

    void setHideOnNestedScroll(boolean hide);

    ToolbarState getToolbarState();

    /**
     * These are the states reported to OnToolbarStateChangedListener and returned by
     * getToolbarState().
     */
    enum ToolbarState {
        EXPANDED,
        COLLAPSED,
        EXPANDING,
        COLLAPSING,
        NONE;

        /**
         * The entries list is built once from values() and shared by every getEntries() call.
         */
        private static final EnumEntries<ToolbarState> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<ToolbarState> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * This is called with the new state whenever the provider's toolbar state changes.
     */
    interface OnToolbarStateChangedListener {

        void onStateChanged(ToolbarState newState);

    }

    /**
     * This receives the new content offset, the same value getContentOffset() returns.
     */
    interface OnContentOffsetChangedListener {

        void onContentOffsetChanged(int contentOffset);

    }
}
