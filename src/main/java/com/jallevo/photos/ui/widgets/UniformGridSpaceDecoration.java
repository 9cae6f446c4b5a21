/*
 * A RecyclerView spacing decoration for a grid in which every item takes one span, so the column
 * is the position modulo the span count. The outer columns get horizontalEndSpace at their outer
 * edge. The offsets are split so that each cell gives up the same width for the end spaces and the
 * horizontalSpace gaps. The first row gets verticalEndSpace above and the other rows get
 * verticalSpace. The last row gets verticalEndSpace below. The Builder requires only the span
 * count; every space defaults to 0.
 */
package com.jallevo.photos.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.IntRange;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class UniformGridSpaceDecoration extends RecyclerView.ItemDecoration {

    private int horizontalEndSpace;
    private int horizontalSpace;
    private int verticalSpace;
    private int verticalEndSpace;
    private int spanCount;

    public static Builder create() {
        return new Builder();
    }

    protected UniformGridSpaceDecoration(Builder builder) {
        horizontalEndSpace = builder.horizontalEndSpace;
        horizontalSpace = builder.horizontalSpace;
        verticalSpace = builder.verticalSpace;
        verticalEndSpace = builder.verticalEndSpace;
        spanCount = builder.spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.setEmpty();

        final int viewWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        final int baseItemWidth = viewWidth / spanCount;
        // With width 1000, 4 spans, end space 8 and horizontal space 16, baseItemWidth is 250 and
        // itemWidth is (1000 - 16 - 48) / 4 = 234, a difference of 16.
        final int itemWidth = (viewWidth - horizontalEndSpace * 2 - horizontalSpace * (spanCount - 1)) / spanCount;
        final int adapterPosition = parent.getChildAdapterPosition(view);
        int columnIndex = adapterPosition % spanCount;
        if (columnIndex == 0) {
            outRect.left = horizontalEndSpace;
            // In that example, column 0 gets left 8 and right 16 - 234... no, right 250 - 234 - 8
            // = 8.
            outRect.right = baseItemWidth - itemWidth - horizontalEndSpace;
        } else if (columnIndex == spanCount - 1) {
            outRect.left = baseItemWidth - itemWidth - horizontalEndSpace;
            outRect.right = horizontalEndSpace;
        } else {
            // Middle columns split the difference evenly, 8 and 8 in that example.
            outRect.left = outRect.right = (baseItemWidth - itemWidth) / 2;
        }

        // Positions below spanCount form the first row.
        outRect.top = adapterPosition < spanCount ? verticalEndSpace : verticalSpace;

        // Row of the last item, from the state's total item count. With 10 items and 4 spans this
        // is row 2, so positions 8 and 9 get verticalEndSpace below.
        int lastRowIndex = (state.getItemCount() - 1) / spanCount;
        if(adapterPosition / spanCount == lastRowIndex) {
            outRect.bottom = verticalEndSpace;
        }

    }

    static public class Builder {
        private int horizontalEndSpace;
        private int horizontalSpace;
        private int verticalSpace;
        private int verticalEndSpace;
        private int spanCount;

        private Builder(){

        }

        /**
         * The resource overloads turn a dimension resource into whole pixels before storing it.
         */
        public Builder setHorizontalEndSpace(Context context, @DimenRes int horizontalEndSpace) {
            return setHorizontalEndSpace(context.getResources().getDimensionPixelSize(horizontalEndSpace));
        }

        public Builder setHorizontalSpace(Context context, @DimenRes int innerSpace) {
            return setHorizontalSpace(context.getResources().getDimensionPixelSize(innerSpace));
        }

        public Builder setVerticalSpace(Context context, @DimenRes int verticalSpace) {
            return setVerticalSpace(context.getResources().getDimensionPixelSize(verticalSpace));
        }

        public Builder setVerticalEndSpace(Context context, @DimenRes int verticalEndSpace) {
            return setVerticalEndSpace(context.getResources().getDimensionPixelSize(verticalEndSpace));
        }



        public Builder setHorizontalEndSpace(@IntRange(from = 0) int horizontalEndSpace) {
            this.horizontalEndSpace = horizontalEndSpace;
            return this;
        }

        public Builder setHorizontalSpace(@IntRange(from = 0) int horizontalSpace) {
            this.horizontalSpace = horizontalSpace;
            return this;
        }

        public Builder setVerticalSpace(@IntRange(from = 0) int verticalSpace) {
            this.verticalSpace = verticalSpace;
            return this;
        }

        public Builder setVerticalEndSpace(@IntRange(from = 0) int verticalEndSpace) {
            this.verticalEndSpace = verticalEndSpace;
            return this;
        }


        public Builder setSpanCount(@IntRange(from = 1) int spanCount) {
            this.spanCount = spanCount;
            return this;
        }


        public UniformGridSpaceDecoration create(){
            // spanCount is 0 when setSpanCount was never called, and it is also used as a divisor
            // in getItemOffsets.
            if(spanCount == 0) {
                throw new IllegalStateException("Span count not set");
            }

            return new UniformGridSpaceDecoration(this);
        }

    }

}
