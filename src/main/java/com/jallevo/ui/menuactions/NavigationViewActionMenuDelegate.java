/*
 * Shows a set of MenuActions in a NavigationView's menu by driving a MenuActionsDelegate as an
 * activity's options-menu callbacks would. displayMenu first tears down the previous delegate and
 * menu contents, then creates, prepares and wires selection for the new actions. A custom inflater
 * puts the items straight into the view's menu. A selected item goes to the delegate first and
 * then, if it belongs to an action, to the optional click listener; invalidate forwards to the
 * current delegate, if there is one.
 */
package com.jallevo.ui.menuactions;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NavigationViewActionMenuDelegate {
    public static final int $stable = 8;

    private MenuActionsDelegate menuActionsDelegate;
    private final NavigationView navigationView;
    private Function1<? super MenuAction, Unit> menuActionOnClickListener;

    public NavigationViewActionMenuDelegate(final NavigationView navigationView) {
        Intrinsics.checkParameterIsNotNull(navigationView, "navigationView");
        this.navigationView = navigationView;
    }

    /**
     * Closing the delegate before clearing the menu destroys its actions, unregisters their
     * listeners and cancels any pending prepare pass, so no pass runs against the emptied menu.
     */
    private final void removeMenu() {
        NavigationView v = navigationView;

        Menu menu = v.getMenu();
        Intrinsics.checkExpressionValueIsNotNull(menu, "getMenu(...)");

        MenuActionsDelegate delegate = menuActionsDelegate;
        if (delegate != null) {
            delegate.onOptionsMenuClosed();
            menuActionsDelegate = null;
        }

        menu.clear();
    }

    /**
     * Displays the given {@link Collection} of {@link MenuAction} into the bound {@link NavigationView}
     */
    public final void displayMenu(final Collection<? extends MenuAction> menuActions) {
        this.removeMenu();
        // Null or empty input leaves the menu cleared and no delegate set, so invalidate does
        // nothing.
        if (menuActions != null && !menuActions.isEmpty()) {
            NavigationView v = navigationView;

            Menu menu = v.getMenu();
            Intrinsics.checkExpressionValueIsNotNull(menu, "getMenu(...)");
            menuActionsDelegate = new MenuActionsDelegate(menuActions);

            Intrinsics.checkNotNull(menuActionsDelegate);
            menuActionsDelegate.onCreateOptionsMenu(menu, new NavigationViewMenuInflater(navigationView));
            Intrinsics.checkNotNull(menuActionsDelegate);
            // Prepared at once, so visibility and action state are applied before the menu is
            // first shown.
            menuActionsDelegate.onPrepareOptionsMenu(menu);

            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                public final boolean onNavigationItemSelected(MenuItem menuItem) {
                    Intrinsics.checkParameterIsNotNull(menuItem, "menuItem");
                    MenuActionsDelegate delegate = menuActionsDelegate;
                    Intrinsics.checkNotNull(delegate);
                    // The delegate runs the action's onSelected, and that result is what the view
                    // receives.
                    boolean selected = delegate.onOptionsItemSelected(menuItem);
                    MenuAction menuAction = null;
                    // Read again after selection and checked for null, because the field may
                    // change while onSelected runs.
                    delegate = menuActionsDelegate;
                    if (delegate != null) {
                        menuAction = delegate.getMenuAction(menuItem);
                    }

                    // The listener hears only about items that map to an action, whether or not
                    // onSelected handled the click.
                    if (menuAction != null) {
                        Function1<? super MenuAction, Unit> listener = menuActionOnClickListener;
                        if (listener != null) {
                            Intrinsics.checkNotNull(listener);
                            listener.invoke(menuAction);
                        }
                    }

                    return selected;
                }
            });
        }

    }

    public final Function1<MenuAction, Unit> getMenuActionOnClickListener() {
        return (Function1<MenuAction, Unit>) this.menuActionOnClickListener;
    }

    public final void invalidate() {
        if (menuActionsDelegate != null) {
            menuActionsDelegate.invalidate();
        }
    }

    public final void setMenuActionOnClickListener(final Function1<? super MenuAction, Unit> menuActionOnClickListener) {
        this.menuActionOnClickListener = menuActionOnClickListener;
    }

    /**
     * Routes inflation to NavigationView.inflateMenu, which adds the resource's items to the
     * view's own menu. The root argument is only checked for null, so the target menu must be that
     * same view menu, as displayMenu passes.
     */
    public static final class NavigationViewMenuInflater extends MenuInflater {
        private final NavigationView navigationView;

        public NavigationViewMenuInflater(final NavigationView navigationView) {
            super(navigationView.getContext());
            Intrinsics.checkParameterIsNotNull(navigationView, "navigationView");
            this.navigationView = navigationView;
        }

        public void inflate(final int menuRes, final Menu root) {
            Intrinsics.checkParameterIsNotNull(root, "menu");
            this.navigationView.inflateMenu(menuRes);
        }
    }
}
