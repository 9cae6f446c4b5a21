/*
 * A CoordinatorLayout behavior for a container view that shrinks its extended FAB while content
 * scrolls one way and extends it when content scrolls back. When a vertical nested scroll starts,
 * the behavior looks up mainActionFab inside the container and keeps it for that gesture. Scroll
 * events act on the kept FAB, and stopping the scroll or detaching the behavior drops the
 * reference.
 */
package com.jallevo.ui.files.files;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jallevo.ui.files.R;

public final class FabContainerVerticalScrollBehavior extends CoordinatorLayout.Behavior<ViewGroup> {

    private ExtendedFloatingActionButton targetFab;

    @Keep
    public FabContainerVerticalScrollBehavior() {
    }

    @Keep
    public FabContainerVerticalScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull ViewGroup child,
                               @NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type,
                               @NonNull int[] consumed) {
        // Update the FAB according to the vertical scroll direction
        if (targetFab != null) {
            // Positive dyConsumed shrinks the FAB, negative extends it, and zero leaves it alone;
            // unconsumed deltas are ignored.
            if (dyConsumed > 0) {
                targetFab.shrink();
            } else if (dyConsumed < 0) {
                targetFab.extend();
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull ViewGroup child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int axes,
                                       int type) {
        // The axes must match exactly: a value of 3 (vertical plus horizontal) is not 2, so such
        // scrolls are declined and no FAB is tracked.
        boolean should = axes == ViewCompat.SCROLL_AXIS_VERTICAL;
        if (should) {
            // This may be null if the container has no mainActionFab, and then the scroll handler
            // does nothing.
            this.targetFab = child.findViewById(R.id.mainActionFab);
        }
        return should;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                   @NonNull ViewGroup child,
                                   @NonNull View target,
                                   int type) {
        this.targetFab = null;
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    @Override
    public void onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams();
        targetFab = null;
    }

    public static final int $stable = 8;
}
