/*
 * Shows a set of menu actions in a toolbar's own menu. displayMenu clears the previous menu and
 * its delegate, builds a fresh MenuActionsDelegate, and creates and prepares the items through an
 * inflater that inflates into the toolbar. It then routes toolbar item clicks to that delegate and
 * to an optional extra listener.
 */
package com.jallevo.navigation.actions.menuactions;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * This class provides support for displaying a list of {@link MenuAction}s in a {@link Toolbar}.
 */
public class ToolbarActionMenuDelegate {

    private final Toolbar toolbar;
    private Function1<MenuAction, Unit> menuActionOnClickListener;
    /**
     * Null until a non-empty collection is displayed, and null again after removeMenu.
     */
    private MenuActionsDelegate menuActionsDelegate;

    public ToolbarActionMenuDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    private void removeMenu() {
        Menu menu = toolbar.getMenu();
        if (menuActionsDelegate != null) {
            // The old delegate is told the menu closed before its items are cleared.
            menuActionsDelegate.onOptionsMenuClosed();
            menuActionsDelegate = null;
        }
        menu.clear();
    }

    public void displayMenu(Collection<MenuAction> actions) {
        removeMenu();
        // Null or empty input leaves the toolbar with an empty menu and no delegate.
        if (actions != null && actions.size() > 0) {
            Menu menu = toolbar.getMenu();
            MenuActionsDelegate menuActionsDelegate = new MenuActionsDelegate(actions);
            this.menuActionsDelegate = menuActionsDelegate;
            menuActionsDelegate.onCreateOptionsMenu(menu, new ToolbarMenuInflater(toolbar));
            menuActionsDelegate.onPrepareOptionsMenu(menu);
            toolbar.setOnMenuItemClickListener(item -> {
                // The delegate handles the item first, and its result is what the toolbar gets;
                // the extra listener runs afterwards, only when the item maps to an action.
                boolean handled = this.menuActionsDelegate.onOptionsItemSelected(item);
                MenuAction menuAction = this.menuActionsDelegate.getMenuAction(item);
                if (menuAction != null && menuActionOnClickListener != null) {
                    menuActionOnClickListener.invoke(menuAction);
                }
                return handled;
            });

        }
    }

    public void invalidate() {
        if (menuActionsDelegate != null) {
            menuActionsDelegate.invalidate();
        }
    }

    public void setMenuActionOnClickListener(Function1<MenuAction, Unit> menuActionOnClickListener) {
        this.menuActionOnClickListener = menuActionOnClickListener;
    }

    public static class ToolbarMenuInflater extends MenuInflater {

        private final Toolbar toolbar;

        public ToolbarMenuInflater(Toolbar toolbar) {
            super(toolbar.getContext());
            this.toolbar = toolbar;
        }

        @Override
        public void inflate(int menuRes, Menu menu) {
            // The passed menu is ignored: the toolbar inflates into its own menu, which is the
            // same menu displayMenu hands to the delegate.
            toolbar.inflateMenu(menuRes);
        }
    }
}
