/*
 * Adds spacing between partial-width grid items in a RecyclerView whose rows can also hold items
 * spanning the full width. A Builder collects the inner space, span count and a SpanSizeLookup,
 * and its create() checks them before handing itself to the public constructor, which reads them
 * back through the builder's getters. For each child, getItemOffsets asks the lookup for the
 * item's span size and span index. It leaves full-row items untouched, splits innerSpace between
 * neighbouring columns, and adds top space when the item just before the row takes a single span.
 */
package com.jallevo.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class SectionedGridSpaceDecoration extends RecyclerView.ItemDecoration {
    /**
     * Entry point for building: Companion.create() returns a new, empty Builder.
     */
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Pixel gap wanted between adjacent columns, and the top gap between stacked single-span rows.
     */
    private final int innerSpace;
    /**
     * Must be nonzero, since getItemOffsets divides by it; rows are compared against it to detect
     * full-width items.
     */
    private final int spanCount;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    private SectionedGridSpaceDecoration(int innerSpace, int spanCount, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.innerSpace = innerSpace;
        this.spanCount = spanCount;
        this.spanSizeLookup = spanSizeLookup;
    }

    public SectionedGridSpaceDecoration(Builder builder) {
        // requireNonNull throws NullPointerException if no lookup was set, which covers a builder
        // passed here without going through create().
        this(builder.getInnerSpace$common_release(), builder.getSpanCount$common_release(),
                Objects.requireNonNull(builder.getSpanSizeLookup$common_release()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = Objects.requireNonNull(parent.getChildViewHolder(view));
        // -1 is RecyclerView.NO_POSITION, for example while the item is being removed; such items
        // get no offsets.
        int position = holder.getAbsoluteAdapterPosition();
        // Only items that do not fill the whole row get spacing.
        if (position != -1 && spanSizeLookup.getSpanSize(position) != this.spanCount) {
            // Width inside the RecyclerView's horizontal padding; the offsets assume every span
            // shares it equally.
            int availableWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            int spanCount = this.spanCount;
            int cellWidth = availableWidth / spanCount;
            // Example: width 300, spanCount 3, innerSpace 12 gives cellWidth 100 and itemWidth
            // (300 - 24) / 3 = 92, so an edge column is inset by 8.
            int itemWidth = (availableWidth - (spanCount - 1) * innerSpace) / spanCount;
            // Span index is the column the item starts in, from 0 to spanCount - 1.
            int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);
            if (spanIndex == 0) {
                // The first column keeps its left edge flush and gives up the whole difference on
                // its right.
                outRect.right = cellWidth - itemWidth;
            } else if (spanIndex == this.spanCount - 1) {
                // Mirror of the first column: the last column gives up the difference on its left.
                outRect.left = cellWidth - itemWidth;
            } else {
                // Column i takes i/spanCount of innerSpace on its left and the rest of its share on
                // its right, so every gap adds up to innerSpace.
                outRect.left = spanIndex * innerSpace / spanCount;
                // With spanCount 3 and innerSpace 12, spanIndex 1 gets left 4 and right 12 - 8 =
                // 4, so each gap is 8 + 4 = 12, matching the edge columns' 8.
                outRect.right = innerSpace - (spanIndex + 1) * innerSpace / spanCount;
            }
            // Add top spacing when the item before this row is a single-span grid item.
            int previousPosition = position - spanIndex - 1;
            // The first row after a full-width item gets no top space, because that item's span
            // size equals spanCount rather than 1.
            if (previousPosition > -1 && spanSizeLookup.getSpanSize(previousPosition) == 1) {
                outRect.top = innerSpace;
            }
        }
    }

    public static final class Builder {
        public static final int $stable = 8;
        private int innerSpace;
        private int spanCount;
        private GridLayoutManager.SpanSizeLookup spanSizeLookup;

        public final Builder setInnerSpace(Context context, int resId) {
            return setInnerSpace(context.getResources().getDimensionPixelSize(resId));
        }

        public final Builder setInnerSpace(int value) {
            this.innerSpace = value;
            return this;
        }

        public final SectionedGridSpaceDecoration create() {
            // Zero is the field's initial value, so it means setSpanCount was never called.
            if (spanCount == 0) {
                throw new IllegalStateException("Span count not set.");
            }
            if (spanSizeLookup == null) {
                throw new IllegalStateException("SpanSizeLookup not set.");
            }
            // Passes the builder itself; the constructor copies its values, so later changes to
            // the builder don't affect this decoration.
            return new SectionedGridSpaceDecoration(this);
        }

        /**
         * These getters are how the decoration's constructor reads the configured values.
         */
        public final int getInnerSpace$common_release() {
            return innerSpace;
        }

        public final int getSpanCount$common_release() {
            return spanCount;
        }

        public final GridLayoutManager.SpanSizeLookup getSpanSizeLookup$common_release() {
            return spanSizeLookup;
        }

        /**
         * Plain setters with no return value; the chaining setters above and below store the same
         * fields.
         */
        public final void setInnerSpace$common_release(int innerSpace) {
            this.innerSpace = innerSpace;
        }

        public final Builder setSpanCount(int value) {
            this.spanCount = value;
            return this;
        }

        public final void setSpanCount$common_release(int spanCount) {
            this.spanCount = spanCount;
        }

        public final Builder setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
            this.spanSizeLookup = spanSizeLookup;
            return this;
        }

        public final void setSpanSizeLookup$common_release(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
            this.spanSizeLookup = spanSizeLookup;
        }
    }

    /**
     * Holds only the factory method; its private constructor leaves the static Companion field as
     * the sole instance.
     */
    public static final class Companion {

        private Companion() {
        }

        public final Builder create() {
            return new Builder();
        }
    }
}
