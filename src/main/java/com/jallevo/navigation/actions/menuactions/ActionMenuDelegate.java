/*
 * Binds menu actions to an Android menu: a Toolbar's, an ActionMenuView's, or any Menu paired with
 * an inflater. createMenu clears the menu and hands the actions to a new MenuActionsDelegate,
 * which inflates and then prepares them. Clicks from the toolbar or view are routed through that
 * delegate. The current delegate is the only mutable state. It is null until a non-empty
 * createMenu call and again after any rebuild with no actions. While it is null, invalidate,
 * onPrepareOptionsMenu and click handling do nothing.
 */
package com.jallevo.navigation.actions.menuactions;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.Arrays;
import java.util.Collection;

import androidx.appcompat.view.SupportMenuInflater;

@SuppressLint("RestrictedApi")
public class ActionMenuDelegate {

    private final Menu menu;
    private final MenuInflater menuInflater;

    /**
     * Delegate for the actions currently shown; it is replaced on each createMenu call and set to
     * null when the menu is removed.
     */
    private MenuActionsDelegate menuActionsDelegate;

    /**
     * The listener is set after the chained constructor has filled the fields, so each click
     * reaches onOptionsItemSelected on this instance.
     */
    public ActionMenuDelegate(Toolbar toolbar) {
        this(toolbar.getMenu(), new SupportMenuInflater(toolbar.getContext()));
        toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
    }

    /**
     * This constructor sets no click listener, so item clicks are not routed to the actions by
     * this class.
     */
    public ActionMenuDelegate(Menu menu, MenuInflater menuInflater) {
        this.menu = menu;
        this.menuInflater = menuInflater;
    }

    public ActionMenuDelegate(ActionMenuView actionMenuView) {
        this(actionMenuView.getMenu(), new SupportMenuInflater(actionMenuView.getContext()));
        actionMenuView.setOnMenuItemClickListener(this::onOptionsItemSelected);
    }

    /**
     * Rebuilds from scratch: the old delegate is told the menu closed and the menu is cleared
     * before anything is added, so null or an empty collection leaves an empty menu; otherwise the
     * new delegate inflates the items first and prepares them second.
     */
    public void createMenu(Collection<MenuAction> menuActions) {
        removeMenu();
        if (menuActions == null || menuActions.size() <= 0) {
            return;
        }
        this.menuActionsDelegate = new MenuActionsDelegate(menuActions);
        menuActionsDelegate.onCreateOptionsMenu(menu, menuInflater);
        menuActionsDelegate.onPrepareOptionsMenu(menu);
    }

    /**
     * A null array returns before clearing, so the old menu stays; an empty array goes through the
     * collection overload and empties the menu.
     */
    public void createMenu(MenuAction... actions) {
        if (actions == null) {
            return;
        }
        createMenu(Arrays.asList(actions));
    }

    /**
     * Returns false, leaving the click unhandled, while no actions are set.
     */
    private boolean onOptionsItemSelected(MenuItem menuItem) {
        return menuActionsDelegate != null && menuActionsDelegate.onOptionsItemSelected(menuItem);
    }

    private void removeMenu() {
        if (menuActionsDelegate != null) {
            menuActionsDelegate.onOptionsMenuClosed();
            menuActionsDelegate = null;
        }
        menu.clear();
    }

    public void invalidate() {
        if (menuActionsDelegate != null) {
            menuActionsDelegate.invalidate();
        }
    }

    public void onPrepareOptionsMenu() {
        if (menuActionsDelegate != null) {
            menuActionsDelegate.onPrepareOptionsMenu(menu);
        }
    }
}
