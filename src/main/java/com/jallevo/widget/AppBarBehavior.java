/*
 * An AppBarLayout coordinator behavior whose reaction to nested scrolling can be switched on and
 * off at runtime. With the flag off, nested scrolls are refused at their start, so the app bar
 * stays where it is. With the flag on, the base behavior moves the bar, but the vertical amount it
 * consumed is zeroed so the scrolling child still gets the full distance. The static from method
 * returns the instance attached to a view's layout params.
 */
package com.jallevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarBehavior extends AppBarLayout.Behavior {

    /**
     * Starts as false, so a new behavior ignores scrolling until it is enabled.
     */
    private boolean hideOnScrollEnabled;


    public static AppBarBehavior from(AppBarLayout view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only children of a CoordinatorLayout carry these layout params, so views under any other
        // parent are rejected.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        } else {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)params).getBehavior();
            // A null behavior passes this check and is returned as null; only a behavior of
            // another type is rejected.
            if (behavior != null && !(behavior instanceof AppBarBehavior)) {
                throw new IllegalArgumentException("The view is not associated with AppBarBehavior");
            } else {
                return (AppBarBehavior)behavior;
            }
        }
    }


    public boolean isHideOnScrollEnabled() {
        return hideOnScrollEnabled;
    }

    public void setHideOnScrollEnabled(boolean hideOnScrollEnabled) {
        this.hideOnScrollEnabled = hideOnScrollEnabled;
    }

    public AppBarBehavior(){

    }

    public AppBarBehavior(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Whatever the base consumed is discarded. For example, a 30px scroll that collapsed the
        // bar by 30px is reported as 0 consumed, so the target also scrolls its content by the
        // full 30px.
        consumed[1] = 0;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Refusing here means the rest of this gesture brings no pre-scroll or scroll callbacks to
        // this behavior.
        return hideOnScrollEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }
}
