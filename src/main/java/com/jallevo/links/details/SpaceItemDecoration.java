/*
 * Adds pixel gaps between RecyclerView items along one axis: a start gap before the first item, a
 * regular gap after each item, and an end gap after the last item. HORIZONTAL puts the gaps on
 * left and right, and any other direction value puts them on top and bottom. Sizes are given in
 * pixels or as dimension resources, where resource id 0 means a gap of 0.
 */
package com.jallevo.links.details;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    @IntDef({HORIZONTAL, VERTICAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
    }

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int direction;

    private int space;
    private int endSpace;
    private int startSpace;

    public SpaceItemDecoration(Resources resources,
                               @DimenRes int startSpaceRes,
                               @DimenRes int spaceRes,
                               @DimenRes int endSpaceRes, @Direction int direction) {
        // A resource id of 0 skips the lookup and gives a 0 px gap.
        this(startSpaceRes != 0 ? resources.getDimensionPixelSize(startSpaceRes) : 0,
                spaceRes != 0 ? resources.getDimensionPixelSize(spaceRes) : 0,
                endSpaceRes != 0 ? resources.getDimensionPixelSize(endSpaceRes) : 0, direction);
    }

    public SpaceItemDecoration(int startSpace, int space, int endSpace, @Direction int direction) {
        this.space = space;
        this.endSpace = endSpace;
        this.startSpace = startSpace;
        this.direction = direction;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views that have no adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION)
            return;

        // Example, HORIZONTAL with start 16, space 8, end 24 and 3 items: item 0 gets left 16 and
        // right 8, item 1 gets right 8, and item 2 gets right 24. Offsets are added to what
        // outRect already holds rather than replacing it.
        if (direction == HORIZONTAL) {
            // Position 0 is tested first, so a single item gets the start and regular gaps and
            // never the end gap.
            if (position == 0) {
                outRect.left += startSpace;
                outRect.right += space;
            } else if (position == state.getItemCount() - 1) {
                outRect.right += endSpace;
            } else {
                outRect.right += space;
            }
        } else {
            if (position == 0) {
                outRect.top += startSpace;
                outRect.bottom += space;
            } else if (position == state.getItemCount() - 1) {
                outRect.bottom += endSpace;
            } else {
                outRect.bottom += space;
            }
        }
    }
}
