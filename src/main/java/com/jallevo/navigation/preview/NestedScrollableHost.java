/*
 * Sits inside a RecyclerView item around one scrollable child so that the child, rather than the
 * enclosing RecyclerView, gets the gestures it can scroll. On touch down it records the start
 * point and blocks all ancestors from intercepting. On each move it checks whether the child can
 * scroll in the moved direction and lets ancestors intercept again when it cannot. The orientation
 * of the nearest RecyclerView ancestor's layout manager decides which axis counts as the outer
 * scroll direction.
 */
package com.jallevo.navigation.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollableHost extends FrameLayout {
    public static final int $stable = 8;
    /**
     * Touch-down position, used as the origin for move deltas until the next down event.
     */
    private float initialX;
    private float initialY;
    /**
     * Distance in pixels a touch may travel before it counts as a scroll, taken from the platform
     * configuration.
     */
    private int touchSlop;

    public NestedScrollableHost(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private final boolean canChildScroll(int i, float f) {
        boolean canScroll = false;
        // The direction is the negated sign of the delta. For example, a finger moving right
        // (delta +30) asks whether the child can scroll toward its start, direction -1.
        int signum = -((int) Math.signum(f));
        // Orientation 0 means horizontal and 1 means vertical, and any other value throws. With no
        // child the answer is false.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalArgumentException();
            }
            View child = getChild();
            if (child != null) {
                canScroll = child.canScrollVertically(signum);
            }
        } else {
            View child = getChild();
            if (child != null) {
                canScroll = child.canScrollHorizontally(signum);
            }
        }
        return canScroll;
    }

    private final View getChild() {
        int childCount = getChildCount();
        boolean isEmpty = false;
        // True only when there are no children. Otherwise the first child is treated as the
        // scrollable one.
        if (childCount >= 0 && childCount < 1) {
            isEmpty = true;
        }
        if (isEmpty) {
            return null;
        }
        return getChildAt(0);
    }

    /**
     * Walks up the parent chain to the nearest RecyclerView, and returns null if the chain runs
     * out of views first.
     */
    private final RecyclerView getParentView() {
        Object parent = getParent();
        View view = null;
        View current = parent instanceof View ? (View) parent : null;
        while (current != null && !(current instanceof RecyclerView)) {
            ViewParent nextParent = current.getParent();
            if (nextParent instanceof View) {
                current = (View) nextParent;
            } else {
                current = null;
            }
        }
        if (current instanceof RecyclerView) {
            view = current;
        }
        return (RecyclerView) view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean childVisible;
        RecyclerView.LayoutManager layoutManager;
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        View child = getChild();
        boolean disallowIntercept = false;
        // Visibility 0 is View.VISIBLE. With no visible child, plain FrameLayout interception
        // applies and ancestors are left alone.
        if (child != null && child.getVisibility() == 0) {
            childVisible = true;
        } else {
            childVisible = false;
        }
        if (!childVisible) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        RecyclerView parentView = getParentView();
        if (parentView != null && (layoutManager = parentView.getLayoutManager()) != null) {
            // The layout manager must be a LinearLayoutManager or a subclass, since it is cast
            // without a check.
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                this.initialX = motionEvent.getX();
                this.initialY = motionEvent.getY();
                // Block every ancestor from intercepting at first, so the following moves reach
                // this view.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                float x = motionEvent.getX() - this.initialX;
                float y = motionEvent.getY() - this.initialY;
                boolean canScrollHorizontally = canChildScroll(0, x);
                boolean canScrollVertically = canChildScroll(1, y);
                // With a horizontal parent, the child keeps the gesture if it can scroll
                // horizontally in the moved direction, or if the vertical move exceeds the slop
                // and it can scroll that way; a vertical parent mirrors this. Example: slop 8,
                // vertical delta 12, and a child that can only scroll vertically in a horizontal
                // parent keeps interception blocked.
                if (orientation == 0) {
                    if (canScrollHorizontally || (Math.abs(y) > this.touchSlop && canScrollVertically)) {
                        disallowIntercept = true;
                    }
                } else if (canScrollVertically || (Math.abs(x) > this.touchSlop && canScrollHorizontally)) {
                    disallowIntercept = true;
                }
                // Passing false hands the gesture back to the ancestors, so the RecyclerView can
                // scroll once the child cannot.
                getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
            }
            // The host itself intercepts only as FrameLayout does by default. It only steers
            // whether its ancestors may intercept.
            return super.onInterceptTouchEvent(motionEvent);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
