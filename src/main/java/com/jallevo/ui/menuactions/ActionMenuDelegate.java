/*
 * Fills a Menu from a collection of MenuAction objects and routes item clicks back to them through
 * a MenuActionsDelegate. Each createMenu call first tears down the previous delegate and clears
 * the menu. For a non-empty collection it then builds a fresh delegate, inflates and prepares the
 * menu, and keeps that delegate as the only live one. The Toolbar and ActionMenuView constructors
 * take the view's own menu, build a support inflater from its context, and install a click
 * listener, so clicks reach whichever delegate was created last.
 */
package com.jallevo.ui.menuactions;

import android.annotation.SuppressLint;
import androidx.appcompat.view.SupportMenuInflater;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("RestrictedApi")
public final class ActionMenuDelegate {
    public static final int $stable = 8;
    private final android.view.Menu menu;
    private final android.view.MenuInflater menuInflater;
    /**
     * Null until a non-empty createMenu call, and null again after removeMenu; every forwarding
     * method checks for null and then does nothing.
     */
    private com.jallevo.ui.menuactions.MenuActionsDelegate menuActionsDelegate;

    public ActionMenuDelegate(android.view.Menu menu, 
        android.view.MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        this.menu = menu;
        this.menuInflater = menuInflater;
    }

    public final void createMenu(java.util.Collection<? extends com.jallevo.ui.menuactions.MenuAction> menuActions) {
        // Removing first means a null or empty collection leaves the menu cleared with no
        // delegate, instead of keeping stale items.
        removeMenu();
        if (!(menuActions == null || menuActions.isEmpty())) {
            com.jallevo.ui.menuactions.MenuActionsDelegate menuActionsDelegate = new MenuActionsDelegate(menuActions);
            // Create and then prepare, so item state is applied before the menu is shown.
            menuActionsDelegate.onCreateOptionsMenu(menu, menuInflater);
            menuActionsDelegate.onPrepareOptionsMenu(menu);
            this.menuActionsDelegate = menuActionsDelegate;
        }
    }

    public final void createMenu(com.jallevo.ui.menuactions.MenuAction... menuActions) {
        Intrinsics.checkNotNullParameter(menuActions, "menuActions");
        createMenu(kotlin.collections.ArraysKt.asList(menuActions));
    }

    private final boolean onOptionsItemSelected(android.view.MenuItem item) {
        com.jallevo.ui.menuactions.MenuActionsDelegate menuActionsDelegate = this.menuActionsDelegate;
        // Reports false when no delegate exists, so the view treats the click as unhandled.
        boolean handled = menuActionsDelegate != null && menuActionsDelegate
                .onOptionsItemSelected(item);
        return handled;
    }

    private final void removeMenu() {
        if (menuActionsDelegate != null) {
            com.jallevo.ui.menuactions.MenuActionsDelegate menuActionsDelegate = this.menuActionsDelegate;
            // The outgoing delegate gets its closed callback before the reference is dropped and
            // the menu cleared.
            menuActionsDelegate.onOptionsMenuClosed();
        }
        menuActionsDelegate = null;
        menu.clear();
    }

    public final void invalidate() {
        if (menuActionsDelegate != null) {
            menuActionsDelegate.invalidate();
        }
    }

    public final void onPrepareOptionsMenu() {
        if (menuActionsDelegate != null) {
            menuActionsDelegate.onPrepareOptionsMenu(menu);
        }
    }

    public ActionMenuDelegate(androidx.appcompat.widget.Toolbar toolbar) {
        this(toolbar.getMenu(), new SupportMenuInflater(toolbar.getContext()));
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        final com.jallevo.ui.menuactions.ActionMenuDelegate delegate = this;
        // The lambda captures this instance rather than the inner delegate, so it keeps working
        // after createMenu swaps delegates.
        toolbar.setOnMenuItemClickListener(item -> {
            Intrinsics.checkNotNullParameter(item, "item");
            return delegate.onOptionsItemSelected(item);
        });
    }

    public ActionMenuDelegate(androidx.appcompat.widget.ActionMenuView actionMenuView) {
        this(actionMenuView.getMenu(), new SupportMenuInflater(actionMenuView.getContext()));
        Intrinsics.checkNotNullParameter(actionMenuView, "actionMenuView");
        final com.jallevo.ui.menuactions.ActionMenuDelegate delegate = this;
        actionMenuView.setOnMenuItemClickListener(item -> {
            Intrinsics.checkNotNullParameter(item, "item");
            return delegate.onOptionsItemSelected(item);
        });
    }
}
