/*
 * A FrameLayout that wraps one scrollable child inside a RecyclerView ancestor and decides, move
 * by move, whether that ancestor may take over the touch stream. On ACTION_DOWN it records the
 * start point and blocks interception. On each ACTION_MOVE it compares the offset from that point
 * with whether the first child can still scroll that way, and keeps blocking only while the child
 * can. The host never consumes events itself; every path returns the FrameLayout result.
 */
package com.jallevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class NestedScrollableHost extends FrameLayout {
    public static final int $stable = 8;
    private float initialX;
    private float initialY;
    /**
     * Distance in pixels a finger must travel before movement counts as a scroll, scaled for the
     * device by ViewConfiguration.
     */
    private int touchSlop;

    public NestedScrollableHost(@NonNull Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        View child = this.getChild();
        // 0 is View.VISIBLE. A missing or hidden child, no RecyclerView ancestor or no layout
        // manager each leave the parent's handling untouched.
        if (child != null && child.getVisibility() == 0) {
            RecyclerView parent = this.getParentView();
            if (parent != null) {
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                if (manager != null) {
                    // 0 is horizontal and 1 vertical, matching LinearLayoutManager.HORIZONTAL and
                    // VERTICAL.
                    int orientation = ((LinearLayoutManager) manager).getOrientation();
                    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                        this.initialX = ev.getX();
                        this.initialY = ev.getY();
                        // Blocks interception at touch down, so the ancestor cannot claim the
                        // gesture before any movement has been measured.
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                        float dx = ev.getX() - this.initialX;
                        float dy = ev.getY() - this.initialY;
                        boolean canScrollHorizontally = this.canChildScroll(0, dx);
                        boolean canScrollVertically = this.canChildScroll(1, dy);
                        // Keep the parent from intercepting while the child can still scroll with the gesture
                        boolean disallowIntercept;
                        // In a horizontal list the child keeps a horizontal drag whenever it can
                        // scroll that way, and a vertical one only beyond touchSlop. E.g. with
                        // touchSlop 16, dx 5 and dy 20, a child able to scroll vertically in that
                        // direction keeps the gesture; with dy 10 it keeps it only if it can
                        // scroll horizontally.
                        if (orientation == 0) {
                            disallowIntercept = canScrollHorizontally || (Math.abs(dy) > (float) this.touchSlop && canScrollVertically);
                        } else {
                            // The vertical case mirrors it: vertical drags stay with a child that
                            // can scroll vertically, horizontal ones only beyond touchSlop.
                            disallowIntercept = canScrollVertically || (Math.abs(dx) > (float) this.touchSlop && canScrollHorizontally);
                        }

                        // Re-sent on every move, so control can pass back to the ancestor
                        // mid-gesture as soon as the child can no longer scroll.
                        this.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
                    }

                    return super.onInterceptTouchEvent(ev);
                }
            }

            return super.onInterceptTouchEvent(ev);
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * Walks up the parents and returns the nearest RecyclerView, or null if the chain reaches a
     * parent that is not a View first.
     */
    private RecyclerView getParentView() {
        ViewParent parent = this.getParent();
        View view = parent instanceof View ? (View) parent : null;
        while (view != null && !(view instanceof RecyclerView)) {
            ViewParent nextParent = view.getParent();
            view = nextParent instanceof View ? (View) nextParent : null;
        }

        return view instanceof RecyclerView ? (RecyclerView) view : null;
    }

    /**
     * Only the first child is consulted; any further children play no part in the scroll checks.
     */
    private View getChild() {
        View chileView = null;
        if (this.getChildCount() > 0) {
            chileView = this.getChildAt(0);
        }

        return chileView;
    }

    private boolean canChildScroll(int orientation, float delta) {
        // The sign is negated because a finger moving one way scrolls content the other way; e.g.
        // a delta of 12.5 gives direction -1, and a delta of 0 gives 0.
        int direction = -((int) Math.signum(delta));
        View child;
        switch (orientation) {
            case 0:
                child = this.getChild();
                return child != null ? child.canScrollHorizontally(direction) : false;
            case 1:
                child = this.getChild();
                return child != null ? child.canScrollVertically(direction) : false;
            default:
                // Only 0 and 1 are valid orientation ids.
                throw new IllegalArgumentException();
        }
    }
}
