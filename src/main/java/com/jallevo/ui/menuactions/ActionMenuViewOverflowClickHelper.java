/*
 * Hierarchy listener for an ActionMenuView. Whenever the view gains a child whose
 * ActionMenuView.LayoutParams mark it as the overflow button, it passes the parent and the stored
 * click listener to ActionMenuViewActionMenuHostKt.setupOverflowOnClickListener.
 */
package com.jallevo.ui.menuactions;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import kotlin.jvm.internal.Intrinsics;

final class ActionMenuViewOverflowClickHelper implements ViewGroup.OnHierarchyChangeListener {
    private final View.OnClickListener listener;

    public ActionMenuViewOverflowClickHelper(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        ActionMenuView.LayoutParams layoutParams;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();
        if (childLayoutParams instanceof ActionMenuView.LayoutParams) {
            layoutParams = (ActionMenuView.LayoutParams) childLayoutParams;
        } else {
            layoutParams = null;
        }
        if (layoutParams != null && layoutParams.isOverflowButton) {
            // The parent is cast to ActionMenuView, so this listener must be set on one; children
            // with other layout params, or non-overflow children, are ignored.
            ActionMenuViewActionMenuHostKt.setupOverflowOnClickListener((ActionMenuView) parent, this.listener);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
