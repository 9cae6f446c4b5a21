/*
 * A view-binding holder for the bottom menu layout, giving typed access to its two ActionMenuView
 * children. inflate attaches the layout to a required parent and binds that parent, so getRoot
 * returns the parent view rather than a separately inflated root.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.jallevo.ui.common.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBottomMenuBinding {
    public final ActionMenuView allActions;
    private final View rootView;
    public final ActionMenuView visibleActions;

    private LayoutBottomMenuBinding(View view, ActionMenuView actionMenuView, ActionMenuView actionMenuView2) {
        this.rootView = view;
        this.allActions = actionMenuView;
        this.visibleActions = actionMenuView2;
    }

    /**
     * allActions is looked up before visibleActions, and i always holds the id being checked, so
     * the exception names whichever view was missing first.
     */
    public static LayoutBottomMenuBinding bind(View view) {
        int i = R.id.allActions;
        ActionMenuView actionMenuView = (ActionMenuView) ViewBindings.findChildViewById(view, i);
        if (actionMenuView != null) {
            i = R.id.visibleActions;
            ActionMenuView actionMenuView2 = (ActionMenuView) ViewBindings.findChildViewById(view, i);
            if (actionMenuView2 != null) {
                return new LayoutBottomMenuBinding(view, actionMenuView, actionMenuView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutBottomMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Inflating with a non-null root attaches the layout to viewGroup, which is why bind
            // runs on viewGroup itself.
            layoutInflater.inflate(R.layout.layout_bottom_menu, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected because this layout can only be bound after it is attached to
        // a parent.
        throw new NullPointerException("parent");
    }

    public View getRoot() {
        return this.rootView;
    }
}
