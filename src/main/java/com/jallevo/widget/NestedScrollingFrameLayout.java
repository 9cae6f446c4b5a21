/*
 * Relays nested scrolling through a FrameLayout. It acts as a nested-scrolling parent to its
 * children and as a nested-scrolling child to its own parent, turning each parent callback into
 * the matching child dispatch. A child's scroll is accepted only when an ancestor accepts this
 * view's own scroll, so both scrolls start, run and stop together. Pre-scroll and scroll deltas,
 * consumed arrays and flings go up unchanged, and this view consumes nothing itself. The two
 * helpers hold all the state: the axes accepted from a child, the link to the ancestor, and
 * whether nested scrolling is enabled.
 */
package com.jallevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

/**
 * A FrameLayout that passes the nested scrolls of its children on to its own parent, so that a
 * CoordinatorLayout above it sees the scrolling of a list held inside.
 */
public class NestedScrollingFrameLayout extends FrameLayout implements NestedScrollingParent3, NestedScrollingChild3 {
    /**
     * Records the axes of the child scroll taken through onNestedScrollAccepted;
     * getNestedScrollAxes reads them back, and onStopNestedScroll clears them.
     */
    private final NestedScrollingParentHelper parentHelper;
    /**
     * Holds the enabled flag and the ancestor that took the current scroll of each type; every
     * start, stop and dispatch method below goes through it.
     */
    private final NestedScrollingChildHelper childHelper;

    public NestedScrollingFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public NestedScrollingFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollingFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parentHelper = new NestedScrollingParentHelper(this);
        childHelper = new NestedScrollingChildHelper(this);
        // Runs after both helpers exist, so it reaches childHelper. The helper starts disabled,
        // and without this call startNestedScroll would return false and every child's nested
        // scroll would be refused.
        setNestedScrollingEnabled(true);
    }

    // Parent side: every nested scroll of a child is started, dispatched and stopped again as
    // this view's own nested scroll.

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // True exactly when an ancestor of this view accepts the same axes and type, so whether a
        // child may nest here depends on what sits above.
        return startNestedScroll(axes, type);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // The overloads without a type, here and below, stand for touch scrolling.
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        // Clears the accepted axes first, then ends this view's own scroll of the same type with
        // its ancestor.
        parentHelper.onStopNestedScroll(target, type);
        stopNestedScroll(type);
    }

    @Override
    public void onStopNestedScroll(View target) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        // No window offset is asked for. The consumed array is passed through, so what the
        // ancestor takes of the unconsumed distance is added to the child's array.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, consumed);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Whatever the ancestor takes of dx and dy lands in consumed before the child scrolls, so
        // the child moves only by the rest: a dy of 30 with 10 taken above leaves 20 for the
        // child.
        dispatchNestedPreScroll(dx, dy, consumed, null, type);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // The answer is the ancestor's; this view takes none of the velocity itself.
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public int getNestedScrollAxes() {
        // These are the axes accepted from the child, not the axes of this view's own scroll with
        // its ancestor.
        return parentHelper.getNestedScrollAxes();
    }

    // Child side: the helper talks to this view's parent.

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // The View constructor may call this before the helper exists.
        if (childHelper != null) {
            childHelper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        // False while nested scrolling is disabled or when no ancestor accepts these axes for this
        // type.
        return childHelper.startNestedScroll(axes, type);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll(int type) {
        childHelper.stopNestedScroll(type);
    }

    @Override
    public void stopNestedScroll() {
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return childHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                     @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        // The helper adds the ancestor's consumed distance to consumed, which is how a child
        // learns how much of its leftover scroll was used.
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable int[] offsetInWindow) {
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
