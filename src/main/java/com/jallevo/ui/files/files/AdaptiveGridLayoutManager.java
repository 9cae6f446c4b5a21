/*
 * Lays out a grid whose column count follows its own width. On each real layout pass with a new,
 * positive width, the supplied function turns that width in pixels into a span count. That count
 * is written both to the manager and to the shared GridSpanSizeLookup, so span sizes are measured
 * against the same count.
 */
package com.jallevo.ui.files.files;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.widget.GridSpanSizeLookup;

import kotlin.jvm.functions.Function1;

final class AdaptiveGridLayoutManager extends GridLayoutManager {

    private final @NonNull GridSpanSizeLookup lookup;
    private final @NonNull Function1<Integer, Integer> computeSpanCount;

    /**
     * Width at the last recomputation; starting at 0 means the first pass with a positive width
     * always recomputes.
     */
    private int lastWidth;

    public AdaptiveGridLayoutManager(@NonNull Context context,
                                     @NonNull GridSpanSizeLookup lookup,
                                     @NonNull Function1<? super Integer, Integer> computeSpanCount) {
        super(context, lookup.getSpanCount());
        this.lookup = lookup;
        this.computeSpanCount = (Function1<Integer, Integer>) computeSpanCount;
        setSpanSizeLookup(lookup);
    }

    @Override
    public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        // Recompute the span count only when the available width has changed
        if(!state.isPreLayout() && getWidth() > 0 && getWidth() != lastWidth) {
            lastWidth = getWidth();
            int computedSpanCount = computeSpanCount.invoke(getWidth());
            // Manager and lookup change only when the count differs. For example, if the width
            // goes from 1080 to 2400 px and the function returns 4 while the count is 2, both
            // become 4.
            if(computedSpanCount != getSpanCount()) {
                setSpanCount(computedSpanCount);
                lookup.setSpanCount(computedSpanCount);
            }
        }
        super.onLayoutChildren(recycler, state);
    }
}
