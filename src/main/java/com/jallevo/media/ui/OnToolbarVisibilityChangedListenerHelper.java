package com.jallevo.media.ui;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OnToolbarVisibilityChangedListenerHelper implements AppBarLayout.OnOffsetChangedListener {

    private static final double OFFSET_CHANGE_THRESHOLD = .2;

    private final List<SearchBarProvider.OnToolbarStateChangedListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Starts as NONE, so the first EXPANDED or COLLAPSED offset is always reported.
     */
    private SearchBarProvider.ToolbarState toolbarState = SearchBarProvider.ToolbarState.NONE;


    public void addListener(SearchBarProvider.OnToolbarStateChangedListener onToolbarStateChangedListener) {
        listeners.add(onToolbarStateChangedListener);
    }

    public SearchBarProvider.ToolbarState getToolbarState() {
        return toolbarState;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The total scroll range, negated, is the range here, so COLLAPSED needs the offset to
        // equal minus the scroll range exactly.
        int totalScrollRange = -appBarLayout.getTotalScrollRange();
        SearchBarProvider.ToolbarState state;

        if (verticalOffset == 0) {
            state = SearchBarProvider.ToolbarState.EXPANDED;
        } else if (verticalOffset == totalScrollRange) {
            state = SearchBarProvider.ToolbarState.COLLAPSED;
        } else {
            // With a scroll range of 200 this is -40, so offsets from -1 to -39 count as COLLAPSING,
            // which holds, like EXPANDING, while the offset stays in its band.
            double offsetDiff = totalScrollRange * OFFSET_CHANGE_THRESHOLD;
            if (verticalOffset < 0 && verticalOffset > offsetDiff) {
                state = SearchBarProvider.ToolbarState.COLLAPSING;
            } else if (verticalOffset > totalScrollRange && verticalOffset < totalScrollRange * 0.8) {
                state = SearchBarProvider.ToolbarState.EXPANDING;
            } else {
                state = SearchBarProvider.ToolbarState.NONE;
            }
        }

        // Listeners are called only on a state change, never on repeated offsets in the same
        // state.
        if (state != toolbarState) {
            toolbarState = state;
            for (SearchBarProvider.OnToolbarStateChangedListener listener : listeners) {
                listener.onStateChanged(toolbarState);
            }
        }
    }

    public void removeListener(SearchBarProvider.OnToolbarStateChangedListener onToolbarStateChangedListener) {
        listeners.remove(onToolbarStateChangedListener);
    }

}
