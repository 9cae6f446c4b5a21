/*
 * Adds the same fixed pixel offsets to every RecyclerView item, whatever its position. The offsets
 * can be given as a Rect, as four pixel values, or as four dimension resource ids. Every
 * constructor ends in the Rect constructor, and getItemOffsets reads that Rect on each layout
 * pass.
 */
package com.jallevo.media.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleSpaceDecoration extends RecyclerView.ItemDecoration {

    public static final int $stable = 8;

    /**
     * Kept by reference, not copied, so changes made to the caller's Rect after construction show
     * up in later layout passes.
     */
    private final Rect offsets;

    public SimpleSpaceDecoration(Rect offsets) {
        super();
        Intrinsics.checkNotNullParameter(offsets, "offsets");
        this.offsets = offsets;
    }

    // Default-argument bridge: each set bit in the mask replaces the matching side with 0.
    public SimpleSpaceDecoration(int spaceLeft, int spaceTop, int spaceRight, int spaceBottom, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) with 8, 8, 8, 8 yields Rect(0, 8, 0, 8): left and
        // right fall back to 0.
        this((mask & 1) != 0 ? 0 : spaceLeft, (mask & 2) != 0 ? 0 : spaceTop, (mask & 4) != 0 ? 0 : spaceRight, (mask & 8) != 0 ? 0 : spaceBottom);
    }

    public SimpleSpaceDecoration(int spaceLeft,int spaceTop,int spaceRight,int spaceBottom) {
        this(new Rect(spaceLeft, spaceTop, spaceRight, spaceBottom));
    }

    public SimpleSpaceDecoration(Context context, int spaceLeftDimen, int spaceTopDimen, int spaceRightDimen, int spaceBottomDimen) {
        // Each id is resolved to whole pixels for the current display density, so all four must
        // name dimension resources.
        this(new Rect(context.getResources().getDimensionPixelSize(spaceLeftDimen), context.getResources().getDimensionPixelSize(spaceTopDimen), context.getResources().getDimensionPixelSize(spaceRightDimen), context.getResources().getDimensionPixelSize(spaceBottomDimen)));
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The offsets are added to whatever outRect already holds, not assigned over it.
        outRect.bottom += this.offsets.bottom;
        outRect.top += this.offsets.top;
        outRect.left += this.offsets.left;
        outRect.right += this.offsets.right;
    }

}
