/*
 * RecyclerView item decoration that adds one fixed set of pixel insets, held in a Rect, to every
 * item, whatever its position.
 */
package com.jallevo.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleSpaceDecoration extends RecyclerView.ItemDecoration {
    public static final int $stable = 8;
    /**
     * Added on top of whatever outRect already holds, not assigned, so offsets set earlier for the
     * same item are kept.
     */
    private final Rect offsets;

    public SimpleSpaceDecoration(Rect offsets) {
        super();
        this.offsets = offsets;
    }

    public SimpleSpaceDecoration(int left, int top, int right, int bottom) {
        this(new Rect(left, top, right, bottom));
    }

    public SimpleSpaceDecoration(Context context, int left, int top, int right, int bottom) {
        // Here the four ints are dimension resource ids; each is converted to a whole pixel size
        // when the decoration is built.
        this(new Rect(context.getResources().getDimensionPixelSize(left), context.getResources().getDimensionPixelSize(top),
                context.getResources().getDimensionPixelSize(right), context.getResources().getDimensionPixelSize(bottom)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Rect offsets = this.offsets;
        outRect.bottom += offsets.bottom;
        outRect.top += offsets.top;
        outRect.left += offsets.left;
        outRect.right += offsets.right;
    }
}
