/*
 * Drives an ActionMode contextual menu from a set of MenuAction objects. Every ActionMode.Callback
 * step is forwarded to one MenuActionsDelegate built in the constructor. Creation inflates through
 * the mode's MenuInflater, prepare refreshes the items, clicks go to onOptionsItemSelected and
 * destroy closes the menu.
 */
package com.jallevo.navigation.actions.menuactions;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Arrays;
import java.util.Collection;

public class ActionModeMenuDelegate implements ActionMode.Callback {
    private MenuActionsDelegate menuActionsDelegate;
    public ActionModeMenuDelegate(MenuAction... menuActions){
        this(Arrays.asList(menuActions));
    }


    public ActionModeMenuDelegate(Collection<MenuAction> actions){
        menuActionsDelegate = new MenuActionsDelegate(actions);
    }

    public void invalidate(){
        menuActionsDelegate.invalidate();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menuActionsDelegate.onCreateOptionsMenu(menu, mode.getMenuInflater());
        // Returning true lets the action mode start; returning false would abort it.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        menuActionsDelegate.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The delegate's result tells the mode whether the click was handled.
        return menuActionsDelegate.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        menuActionsDelegate.onOptionsMenuClosed();
    }
}
