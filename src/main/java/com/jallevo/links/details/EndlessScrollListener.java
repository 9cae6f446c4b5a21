package com.jallevo.links.details;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMoreItems when a forward scroll reaches the end, or when a zero-delta callback finds
 * the viewport unfilled. It fires on every qualifying callback, so implementations must tolerate
 * repeated calls.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private EndlessScrollHelper endlessScrollHelper;
    private int endOffset;
    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this(layoutManager, 0);
    }

    public EndlessScrollListener(LinearLayoutManager layoutManager, int endOffset) {
        this.layoutManager = layoutManager;
        this.endlessScrollHelper = new EndlessScrollHelper(layoutManager);
        this.endOffset = endOffset;
    }

    public EndlessScrollHelper getEndlessScrollHelper() {
        return endlessScrollHelper;
    }

    /**
        Triggered on scroll
         @param recyclerView The RecyclerView which scrolled.
         @param dx The amount of horizontal scroll.
         @param dy The amount of vertical scroll.
     */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Only the delta along the layout's scroll axis counts.
        int scrollDelta = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL ? dx : dy;

        // A forward scroll only counts when the layout is not stacked from the end.
        boolean scrolledForward = scrollDelta > 0 && !layoutManager.getStackFromEnd();
        if (scrolledForward) {
            if (endlessScrollHelper.isLastItemVisible(endOffset)) {
                onLoadMoreItems(dx, dy);
            }
        } else if (dx == 0 && dy == 0 && !endlessScrollHelper.isViewportFilled()) {
            onLoadMoreItems(dx, dy);
        }
    }

    public abstract void onLoadMoreItems(int dx, int dy);
}
