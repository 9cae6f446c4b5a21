/*
 * Adjusts the app bar's coordinator behavior in two ways. Nested scrolls move the app bar only
 * while a flag is on, and pre-scroll never reports vertical consumption back to the scrolling
 * child. from() gets the instance attached to a view's CoordinatorLayout params, so callers can
 * toggle the flag at runtime.
 */
package com.jallevo.media.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarBehavior extends AppBarLayout.Behavior {

    /**
     * Defaults to false, so every nested scroll is refused until setHideOnScrollEnabled(true) is
     * called.
     */
    private boolean hideOnScrollEnabled;

    /**
     * The view must be a CoordinatorLayout child whose params carry this behavior; otherwise
     * IllegalArgumentException is thrown, including when no behavior is set, since instanceof is
     * false for null.
     */
    public static  AppBarBehavior from(AppBarLayout view){
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException(
                    "The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params)
                .getBehavior();

        if (!(behavior instanceof AppBarBehavior)) {
            throw new IllegalArgumentException(
                    "The view is not associated with SearchBottomSheetBehavior");
        }
        return (AppBarBehavior) behavior;
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarBehavior() {
        super();
    }

    public boolean isHideOnScrollEnabled() {
        return hideOnScrollEnabled;
    }

    public void setHideOnScrollEnabled(boolean isHideOnScrollEnabled) {
        this.hideOnScrollEnabled = isHideOnScrollEnabled;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // When disabled, super is never consulted; returning false means this app bar gets no
        // further nested-scroll callbacks for the gesture.
        return hideOnScrollEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // super may move the app bar by part of dy; the reset below still lets the scrolling child
        // apply the whole dy itself.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Report no vertical scroll as consumed.
        consumed[1] = 0;
    }
}
