/*
 * An item decoration for a grid RecyclerView. It splits horizontalSpace evenly across the columns,
 * puts verticalSpace between rows, and puts verticalEndSpace above the first row and below the
 * last. Each item is treated as one span, with column = position % spanCount and row = position /
 * spanCount. A Builder collects the pixel sizes, either directly or from dimension resources, and
 * its create() refuses a span count of 0.
 */
package com.jallevo.media.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UniformGridSpaceDecoration extends RecyclerView.ItemDecoration {

    private int horizontalEndSpace;
    private int horizontalSpace;
    private int verticalSpace;
    private int verticalEndSpace;
    private int spanCount;

    public UniformGridSpaceDecoration(Builder builder) {
        horizontalEndSpace = builder.horizontalEndSpace;
        horizontalSpace = builder.horizontalSpace;
        verticalSpace = builder.verticalSpace;
        verticalEndSpace = builder.verticalEndSpace;
        spanCount = builder.spanCount;
    }

    public static Builder create() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets start at zero on each call, so any side not set below stays 0; for example, the
        // bottom of every row except the last.
        outRect.setEmpty();

        final int itemIndex = parent.getChildAdapterPosition(view);
        final int columnIndex = itemIndex % spanCount;
        // Every column gives up the same horizontalSpace - horizontalSpace / spanCount, and every
        // gap adds up to horizontalSpace. Example: 3 spans, horizontalSpace 30: the first column
        // gets 20 on the right, the last 20 on the left, and the middle one 10 on each side.
        outRect.left = columnIndex * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (columnIndex + 1) * horizontalSpace / spanCount;

        // Only the first row (positions below spanCount) gets verticalEndSpace on top; each later
        // row has verticalSpace above it.
        outRect.top = itemIndex < spanCount ? verticalEndSpace : verticalSpace;
        // Example: 7 items with 3 spans give lastRowIndex (7 - 1) / 3 = 2, so position 6 alone
        // gets verticalEndSpace below.
        int lastRowIndex = (state.getItemCount() - 1) / spanCount;
        if (itemIndex / spanCount == lastRowIndex) {
            outRect.bottom = verticalEndSpace;
        }
    }

    public static class Builder {

        private int horizontalEndSpace;

        private int horizontalSpace;

        private int verticalEndSpace;

        private int verticalSpace;
        private int spanCount;

        public UniformGridSpaceDecoration create() {
            // The default of 0 means setSpanCount was never called; the modulo and division in
            // getItemOffsets would throw ArithmeticException with it.
            if (spanCount == 0) {
                throw new IllegalStateException("Span count not set");
            }

            return new UniformGridSpaceDecoration(this);
        }

        public Builder setHorizontalEndSpace(Context context, int horizontalEndSpaceDimension) {
            // The resource overloads resolve the dimension with getDimensionPixelSize, which gives
            // whole pixels, and then delegate to the int setter.
            return setHorizontalEndSpace(context.getResources().getDimensionPixelSize(horizontalEndSpaceDimension));
        }

        public Builder setHorizontalEndSpace(int horizontalEndSpace) {
            this.horizontalEndSpace = horizontalEndSpace;
            return this;
        }

        public Builder setHorizontalSpace(Context context, int horizontalSpaceDimension) {
            return setHorizontalSpace(context.getResources().getDimensionPixelSize(horizontalSpaceDimension));
        }

        public Builder setHorizontalSpace(int horizontalSpace) {
            this.horizontalSpace = horizontalSpace;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder setVerticalEndSpace(Context context, int verticalEndSpaceDimension) {
            return setVerticalEndSpace(context.getResources().getDimensionPixelSize(verticalEndSpaceDimension));
        }

        public Builder setVerticalEndSpace(int verticalEndSpace) {
            this.verticalEndSpace = verticalEndSpace;

            return this;
        }

        public Builder setVerticalSpace(Context context, int verticalSpaceDimension) {
            return setVerticalSpace(context.getResources().getDimensionPixelSize(verticalSpaceDimension));
        }

        public Builder setVerticalSpace(int verticalSpace) {
            this.verticalSpace = verticalSpace;
            return this;
        }

        /**
         * Builders can only be obtained through UniformGridSpaceDecoration.create().
         */
        private Builder() {
        }
    }
}
