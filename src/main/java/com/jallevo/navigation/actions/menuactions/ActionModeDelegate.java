/*
 * Adapts an ActionMode's callbacks to a menu-actions delegate built from the given actions.
 * Starting the mode creates the menu items, preparing it refreshes them, clicks are routed to the
 * delegate, and destroying the mode closes the delegate.
 */
package com.jallevo.navigation.actions.menuactions;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class ActionModeDelegate implements ActionMode.Callback{

    private MenuActionsDelegate menuActionsDelegate;

    public ActionModeDelegate(MenuAction... actions) {
        menuActionsDelegate = new MenuActionsDelegate(actions);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menuActionsDelegate.onCreateOptionsMenu(menu, mode.getMenuInflater());
        // Returning true lets the action mode start; returning false would cancel it.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        menuActionsDelegate.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The delegate's answer tells the mode whether the click was handled.
        return menuActionsDelegate.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        menuActionsDelegate.onOptionsMenuClosed();
    }
}
