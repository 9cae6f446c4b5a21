package com.jallevo.media.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * A {@link RecyclerView.ItemDecoration} implementation that configures optimal spacing between columns in a {@link GridLayoutManager}
 * that has multi-column sections.
 *
 * The goal of the decoration is to decouple the section size from the actual items in the section.
 * For example, group headers are not always as wide as their container but technically this is how
 * they are stored by the RecycleView.
 *
 */
public final class SectionedGridSpaceDecoration extends RecyclerView.ItemDecoration {
    public static final int $stable = 8;

    /**
     * Span count and span size lookup are required by create(); inner space stays 0 unless set.
     */
    public static final class Builder {
        public static final int $stable = 8;

        public int getInnerSpace$pcloud_ui_release() {
            return this.innerSpace;
        }

        public void setInnerSpace$pcloud_ui_release(int innerSpace) {
            this.innerSpace = innerSpace;
        }

        private int innerSpace;

        public int getSpanCount$pcloud_ui_release() {
            return this.spanCount;
        }

        public void setSpanCount$pcloud_ui_release(int spanCount) {
            this.spanCount = spanCount;
        }

        private int spanCount;

        public GridLayoutManager.SpanSizeLookup getSpanSizeLookup$pcloud_ui_release() {
            return this.spanSizeLookup;
        }

        public void setSpanSizeLookup$pcloud_ui_release(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
            this.spanSizeLookup = spanSizeLookup;
        }

        private GridLayoutManager.SpanSizeLookup spanSizeLookup;

        /**
         * Defined the inner space of each row for items that are not aligned
         * to the left and right edges of the RecyclerView.
         *
         * @param context An application or activity context.
         * @param spaceDimen The spacing vertical dimension.
         *
         * @return A reference to {@code this} so you can chain calls if needed.
         */
        public Builder setInnerSpace(Context context, int spaceDimen) {
            Intrinsics.checkNotNullParameter(context, "context");
            return setInnerSpace(context.getResources().getDimensionPixelSize(spaceDimen));
        }

        /**
         * Defined the inner space of each row for items that are not aligned
         * to the left and right edges of the RecyclerView.
         *
         * @param space The spacing dimension.
         *
         * @return A reference to {@code this} so you can chain calls if needed.
         */
        public Builder setInnerSpace(int space) {
            innerSpace = space;
            return this;
        }

        /**
         * Defined the amount of columns to be displayed by the {@link GridLayoutManager}.
         *
         * @param spanCount The span count dimension.
         *
         * @return A reference to {@code this} so you can chain calls if needed.
         */
        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
            Intrinsics.checkNotNullParameter(spanSizeLookup, "spanSizeLookup");
            this.spanSizeLookup = spanSizeLookup;
            return this;
        }

        /**
         * Creates a new instance of {@link SectionedGridSpaceDecoration} with the specified
         * span size, spacing between the items and a span size look up.
         */
        public SectionedGridSpaceDecoration create() {
            // Only zero is rejected; a negative span count passes.
            if (!(this.spanCount != 0)) {
                throw new IllegalStateException("Span count not set.");
            }
            if (!(this.spanSizeLookup != null)) {
                throw new IllegalStateException("SpanSizeLookup not set.");
            }
            return new SectionedGridSpaceDecoration(this);
        }

    }

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates a new instance of {@link Builder}
         */
        public final Builder create() {
            return new Builder();
        }
    }

    private final int innerSpace;

    private final int spanCount;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    private SectionedGridSpaceDecoration(int innerSpace, int spanCount, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        super();
        this.innerSpace = innerSpace;
        this.spanCount = spanCount;
        this.spanSizeLookup = spanSizeLookup;
    }

    public SectionedGridSpaceDecoration(Builder builder) {
        // Fails with a NullPointerException if a builder without a lookup is passed here directly
        // instead of through create().
        this(builder.getInnerSpace$pcloud_ui_release(), builder.getSpanCount$pcloud_ui_release(), Objects.requireNonNull(builder.getSpanSizeLookup$pcloud_ui_release()));
    }

    /**
     * Worked example: the width inside the padding is 1000, with 3 spans and innerSpace 30. Then
     * columnWidth is 333 and spanWidth is (1000 - 60) / 3 = 313. The first column gets right = 20,
     * the last gets left = 20, and a middle one gets 15 on each side. Integer division truncates
     * both values.
     */
    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        Intrinsics.checkNotNull(viewHolder);
        int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
        // Items without an adapter position, such as ones being removed, get no offsets.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            GridLayoutManager.SpanSizeLookup lookup = this.spanSizeLookup;
            // Full-width items (e.g. section headers) get no extra spacing.
            if (lookup.getSpanSize(adapterPosition) == this.spanCount) {
                return;
            }
            int columnWidth = (parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()) / this.spanCount;
            int spanWidth = (parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - (spanCount - 1) * this.innerSpace) / this.spanCount;
            // The column is taken from the lookup, so the lookup must agree with the layout
            // manager's own.
            int columnIndex = lookup.getSpanIndex(adapterPosition, spanCount);
            if (columnIndex == 0) {
                outRect.right = columnWidth - spanWidth;
            } else if (columnIndex == spanCount - 1) {
                outRect.left = columnWidth - spanWidth;
            } else {
                outRect.left = columnIndex * this.innerSpace / this.spanCount;
                outRect.right = this.innerSpace - (columnIndex + 1) * this.innerSpace / this.spanCount;
            }

            // Takes the position just before this row's first item, assuming every item in the row
            // spans one column. If that item also spans one column, a grid row sits above, so this
            // row gets top spacing. If it is full width, such as a header, it gets none. Example
            // with 3 spans and a header at 0: item 4 in column 0 checks item 3 and gets a top
            // offset. Item 1 checks the header and gets no top offset.
            int firstColumnInRowPosition = adapterPosition - columnIndex - 1;
            // Before the first position, the fallback -1 never equals 1, so the top row gets no
            // top offset.
            int spanSize = firstColumnInRowPosition > -1 ? lookup.getSpanSize(firstColumnInRowPosition) : RecyclerView.NO_POSITION;
            if (spanSize == 1) {
                outRect.top = this.innerSpace;
            }
        }
    }

}
