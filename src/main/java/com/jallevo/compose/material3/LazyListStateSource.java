/*
 * Measures how far a LazyListState has scrolled away from one edge, returned as a fraction from 0
 * to 1 relative to maxScrollValue. Top and Start measure the first item's scroll offset; Bottom
 * and End measure how far the last item extends past the viewport's content end. When the relevant
 * edge item is not visible the fraction is 1, values of 0.99 or more are snapped to 1, and an
 * empty list gives 0.
 */
package com.jallevo.compose.material3;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

final class LazyListStateSource extends ScrollSource {
    private final LazyListState state;

    public LazyListStateSource(LazyListState state) {
        super();
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public final LazyListState getState() {
        return state;
    }

    @Override
    public float calculateScrollFraction$material3_release(Gravity arrangement, float maxScrollValue) {
        Intrinsics.checkNotNullParameter(arrangement, "arrangement");
        LazyListLayoutInfo layoutInfo = state.getLayoutInfo();

        // With no visible items there is nothing to measure, so the method returns 0.
        if (!layoutInfo.getVisibleItemsInfo().isEmpty()) {
            float scroll;
            switch (arrangement) {
                case Top:
                case Start: {
                    scroll = 1.0f;
                    LazyListItemInfo firstVisibleItem = CollectionsKt.first(layoutInfo.getVisibleItemsInfo());
                    // Only when item 0 is visible does the offset say anything; otherwise the list
                    // is scrolled past the start and scroll stays 1. For example, an offset of 30
                    // with a max of 60 gives 0.5, and an offset of 100 is capped at 60, giving 1.
                    if (firstVisibleItem.getIndex() == 0) {
                        scroll = RangesKt.coerceAtMost(state.getFirstVisibleItemScrollOffset(), maxScrollValue) / maxScrollValue;
                    }

                    // Snapping to 1 means a nearly reached maximum reports full scroll instead of
                    // a value just short of it.
                    if (scroll >= 0.99f) {
                        scroll = 1.0f;
                    }
                    break;
                }
                case Bottom:
                case End: {
                    scroll = 1.0f;
                    LazyListItemInfo lastVisibleItem = CollectionsKt.last(layoutInfo.getVisibleItemsInfo());
                    // Computed only when the list's last item is visible. Example: offset 900,
                    // size 200, getViewportEndOffset() 1000, getAfterContentPadding() 0 give 100 before RangesKt.coerceAtLeast.
                    if (lastVisibleItem.getIndex() == layoutInfo.getTotalItemsCount() - 1) {
                        // The overflow is clamped at 0 and then divided by maxScrollValue; with
                        // the existing example's 100 and a max of 200 the result is 0.5.
                        scroll = RangesKt.coerceAtLeast((lastVisibleItem.getOffset() + lastVisibleItem.getSize()) - (layoutInfo.getViewportEndOffset() - layoutInfo.getAfterContentPadding()), 0) / maxScrollValue;
                    }

                    if (scroll >= 0.99f) {
                        scroll = 1.0f;
                    }
                    break;
                }
                default: {
                    throw new IllegalArgumentException("Supported arrangement values are [Top,Bottom, Start, End] ");
                }
            }
            return scroll;
        }
        return 0.0f;
    }
}
