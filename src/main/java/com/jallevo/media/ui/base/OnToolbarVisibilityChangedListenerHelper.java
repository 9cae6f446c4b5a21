package com.jallevo.media.ui.base;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnToolbarVisibilityChangedListenerHelper implements AppBarLayout.OnOffsetChangedListener {
    public static final Companion Companion = new Companion(null);
    /**
     * A fraction of the collapse height. Offsets within 0.2 of expanded report COLLAPSING, and
     * offsets above 0.8 (1 - 0.2) of it report EXPANDING.
     */
    private static final double OFFSET_CHANGE_THRESHOLD = 0.2d;
    private final List<SearchBarProvider.OnToolbarStateChangedListener> listeners = new CopyOnWriteArrayList();
    /**
     * Starts as NONE, so the first callback notifies unless it also computes NONE.
     */
    private SearchBarProvider.ToolbarState toolbarState = SearchBarProvider.ToolbarState.NONE;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        SearchBarProvider.ToolbarState toolbarStateNew;
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        // The negated scroll range, which equals verticalOffset when fully collapsed. A range
        // of 200 gives -200.
        int collapseHeight = -appBarLayout.getTotalScrollRange();
        if (verticalOffset == 0) {
            toolbarStateNew = SearchBarProvider.ToolbarState.EXPANDED;
        } else if (verticalOffset == collapseHeight) {
            toolbarStateNew = SearchBarProvider.ToolbarState.COLLAPSED;
        } else {
            // Intermediate offsets: COLLAPSING and EXPANDING hold while the offset stays in their
            // band, so each is reported once on entry; offsets between the bands are NONE.
            if (verticalOffset < 0 && verticalOffset > collapseHeight * OFFSET_CHANGE_THRESHOLD) {
                toolbarStateNew = SearchBarProvider.ToolbarState.COLLAPSING;
            } else if (verticalOffset > collapseHeight && verticalOffset < collapseHeight * (1.0d - OFFSET_CHANGE_THRESHOLD)) {
                toolbarStateNew = SearchBarProvider.ToolbarState.EXPANDING;
            } else {
                toolbarStateNew = SearchBarProvider.ToolbarState.NONE;
            }
        }
        // The state is stored before notifying, so getToolbarState() called inside a listener
        // already returns the new value.
        if (toolbarStateNew != toolbarState) {
            toolbarState = toolbarStateNew;
            for (SearchBarProvider.OnToolbarStateChangedListener onToolbarStateChangedListener : listeners) {
                onToolbarStateChangedListener.onStateChanged(toolbarState);
            }
        }
    }

    public final SearchBarProvider.ToolbarState getToolbarState() {
        return toolbarState;
    }

    public final void addListener(SearchBarProvider.OnToolbarStateChangedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
    }

    public final void removeListener(SearchBarProvider.OnToolbarStateChangedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.remove(listener);
    }
}
