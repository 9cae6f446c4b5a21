/*
 * A RecyclerView spacing decoration for a GridLayoutManager grid split into sections. Items that
 * span the full width, such as headers, get no offsets. For the other items, the horizontal
 * offsets split innerSpace so that each cell gives up the same width. An item gets innerSpace
 * above it only when the previous row holds single-span items, so the first row after a full-width
 * item gets no gap. The Builder requires a span count and a SpanSizeLookup before create.
 */
package com.jallevo.photos.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SectionedGridSpaceDecoration extends RecyclerView.ItemDecoration {

    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private int spanCount;
    private int innerSpace;

    public static Builder create() {
        return new Builder();
    }

    protected SectionedGridSpaceDecoration(Builder builder) {
        innerSpace = builder.innerSpace;
        spanCount = builder.spanCount;
        spanSizeLookup = builder.spanSizeLookup;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Starts from zero, so full-width items keep no offsets.
        outRect.setEmpty();

        final int adapterPosition = parent.getChildAdapterPosition(view);
        if(spanSizeLookup.getSpanSize(adapterPosition) != spanCount) {
            final int viewWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            final int baseItemWidth = viewWidth / spanCount;
            // baseItemWidth is the cell width with no spacing and itemWidth is the width after
            // spacing. With width 1000, 3 spans and innerSpace 30, these are 333 and 323, a
            // difference of 10.
            final int itemWidth = (viewWidth - innerSpace * (spanCount - 1)) / spanCount;
            int columnIndex = spanSizeLookup.getSpanIndex(adapterPosition, spanCount);
            if (columnIndex == 0) {
                // The first column takes the whole difference on its right side, which is 10 in
                // that example.
                outRect.right = baseItemWidth - itemWidth;
            } else if (columnIndex == spanCount - 1) {
                outRect.left = baseItemWidth - itemWidth;
            } else {
                // With innerSpace 30 and 3 spans, the middle column (index 1) gets left 10 and
                // right 10.
                outRect.left = columnIndex * innerSpace / spanCount;
                outRect.right = innerSpace - (columnIndex + 1) * innerSpace / spanCount;
            }

            // The position just before this row's first item, which is the last item of the
            // previous row. For example, position 7 in column 2 gives 4.
            final int topElementPosition = adapterPosition - columnIndex - 1;
            // A value of -1 means this is the first row, which gets no top space. A previous item
            // whose span size is not 1, such as a header, also means no top space.
            if(topElementPosition > -1 //the top element is not in a different section
                && spanSizeLookup.getSpanSize(topElementPosition) == 1) {
                outRect.top = innerSpace;
            }
        }
    }

    static public class Builder {
        private int innerSpace;
        private int spanCount;
        private GridLayoutManager.SpanSizeLookup spanSizeLookup;

        private Builder(){

        }

        public Builder setInnerSpace(Context context, @DimenRes int innerSpace) {
            return setInnerSpace(context.getResources().getDimensionPixelSize(innerSpace));
        }

        public Builder setInnerSpace(@IntRange(from = 0) int innerSpace) {
            this.innerSpace = innerSpace;
            return this;
        }

        public Builder setSpanCount(@IntRange(from = 1) int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder setSpanSizeLookup(@NonNull GridLayoutManager.SpanSizeLookup spanSizeLookup) {
            this.spanSizeLookup = spanSizeLookup;
            return this;
        }


        public SectionedGridSpaceDecoration create(){
            // spanCount is 0 when setSpanCount was never called. innerSpace defaults to 0.
            if(spanCount == 0) {
                throw new IllegalStateException("Span count not set.");
            }

            if(spanSizeLookup == null) {
                throw new IllegalStateException("SpanSizeLookup not set.");

            }

            return new SectionedGridSpaceDecoration(this);
        }

    }

}
