/*
 * Helpers for views laid out in a CoordinatorLayout with a Material AppBarLayout. Three of them
 * read a view's layout params or behavior: the typed getters throw IllegalStateException naming
 * the expected class when the params have another type, while getBehavior returns null.
 * setDraggingEnabled uses the same lookup to switch an AppBarLayout's drag callback.
 */
package com.jallevo.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialUtils {
    /**
     * Requires the view's params to be AppBarLayout.LayoutParams, as for a direct child of an
     * AppBarLayout.
     */
    public static final AppBarLayout.LayoutParams getAppBarLayoutParams(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        AppBarLayout.LayoutParams params = layoutParams instanceof AppBarLayout.LayoutParams ? (AppBarLayout.LayoutParams) layoutParams : null;
        if (params == null) {
            throw new IllegalStateException(("Expected " + AppBarLayout.LayoutParams.class.getSimpleName() + ", but was " + view.getLayoutParams().getClass().getSimpleName() + ".").toString());
        }
        return params;
    }

    /**
     * Enabling sets a null drag callback, and disabling installs NoDragCallback. If the layout has
     * no CoordinatorLayout params or no behavior, the call does nothing.
     */
    public static final void setDraggingEnabled(AppBarLayout layout, boolean enabled) {
        AppBarLayout.Behavior behavior;
        Intrinsics.checkNotNullParameter(layout, "<this>");
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        CoordinatorLayout.LayoutParams coordinatorParams = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) layoutParams : null;
        if (coordinatorParams != null) {
            CoordinatorLayout.Behavior currentBehavior = coordinatorParams.getBehavior();
            if (currentBehavior != null) {
                behavior = currentBehavior instanceof AppBarLayout.Behavior ? (AppBarLayout.Behavior) currentBehavior : null;
                // A behavior of any other type fails here instead of being ignored.
                if (behavior == null) {
                    throw new IllegalStateException(("Expected " + AppBarLayout.Behavior.class.getSimpleName() + ", but was " + layout.getLayoutParams().getClass().getSimpleName() + ".").toString());
                }
            } else {
                behavior = null;
            }
        } else {
            behavior = null;
        }
        if (behavior != null) {
            behavior.setDragCallback(enabled ? null : NoDragCallback.INSTANCE);
        }
    }

    /**
     * Requires CoordinatorLayout params, as for a direct child of a CoordinatorLayout.
     */
    public static final CoordinatorLayout.LayoutParams getCoordinatorLayoutParams(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        CoordinatorLayout.LayoutParams params = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) layoutParams : null;
        if (params == null) {
            throw new IllegalStateException(("Expected " + CoordinatorLayout.LayoutParams.class.getSimpleName() + ", but was " + view.getLayoutParams().getClass().getSimpleName() + ".").toString());
        }
        return params;
    }

    /**
     * Returns null when the params are not CoordinatorLayout params or no behavior is set. The
     * cast to T is unchecked, so a wrong T only fails where the caller uses the result.
     */
    public static final <T extends CoordinatorLayout.Behavior<?>> T getBehavior(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        CoordinatorLayout.LayoutParams params = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) layoutParams : null;
        if (params != null) {
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior != null) {
                return (T) behavior;
            }
        }
        return null;
    }
}
