/*
 * Shows a collection of menu actions as the items of a Material NavigationView, so action objects
 * written for an options menu can be rendered as a list. displayMenu tears down the previous menu,
 * builds a MenuActionsDelegate for the new actions and inflates through an inflater that writes
 * into the view. It then runs the prepare step and installs an item listener. A tap is handled by
 * the delegate first, and then the optional outside listener learns which action was picked. The
 * delegate field is the shared state and is null while nothing is shown.
 */
package com.jallevo.navigation.actions.menuactions;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationViewActionMenuDelegate {

    public static final int $stable = 8;

    private final NavigationView navigationView;

    /**
     * Set by displayMenu for a non-empty collection and cleared by removeMenu; every other method
     * treats null as nothing displayed.
     */
    private MenuActionsDelegate menuActionsDelegate;

    /**
     * Optional callback told which action was tapped, after the delegate has handled it; null
     * means no one is told.
     */
    private Function1<? super MenuAction, Unit> menuActionOnClickListener;

    /**
     * Lets the delegate's options-menu inflation code target a NavigationView, whose menu is
     * filled through its own inflateMenu.
     */
    public static final class NavigationViewMenuInflater extends MenuInflater {

        private final NavigationView navigationView;

        public NavigationViewMenuInflater(NavigationView navigationView2) {
            // The inflater takes the view's own Context.
            super(navigationView2.getContext());
            Intrinsics.checkNotNullParameter(navigationView2, "navigationView");
            this.navigationView = navigationView2;
        }

        // Inflates straight into the NavigationView, ignoring the given menu.
        @Override
        public void inflate(int menuRes, Menu menu) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            this.navigationView.inflateMenu(menuRes);
        }
    }

    public NavigationViewActionMenuDelegate(NavigationView navigationView) {
        Intrinsics.checkNotNullParameter(navigationView, "navigationView");
        this.navigationView = navigationView;
    }

    /**
     * The old delegate is told its menu closed before the items are cleared, so it can still react
     * to them. The field is reset so later taps and invalidate calls see no delegate.
     */
    private final void removeMenu() {
        Menu menu = this.navigationView.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
        MenuActionsDelegate menuActionsDelegate2 = this.menuActionsDelegate;
        if (menuActionsDelegate2 != null) {
            menuActionsDelegate2.onOptionsMenuClosed();
            this.menuActionsDelegate = null;
        }
        menu.clear();
    }

    /**
     * A null or empty collection leaves an empty menu and no delegate. Any item listener set by an
     * earlier call is not removed.
     */
    public final void displayMenu(Collection<? extends MenuAction> menuActions) {
        removeMenu();
        boolean hasActions = false;
        if (menuActions != null && !menuActions.isEmpty()) {
            hasActions = true;
        }
        if (hasActions) {
            Menu menu = this.navigationView.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
            // The delegate must exist before inflation so onCreateOptionsMenu can add its items.
            // onPrepareOptionsMenu then runs on the filled menu, the same create-then-prepare
            // order an Activity follows.
            this.menuActionsDelegate = new MenuActionsDelegate((Collection) menuActions);
            MenuActionsDelegate menuActionsDelegate2 = this.menuActionsDelegate;
            Intrinsics.checkNotNull(menuActionsDelegate2);
            menuActionsDelegate2.onCreateOptionsMenu(menu, new NavigationViewMenuInflater(this.navigationView));
            MenuActionsDelegate menuActionsDelegate3 = this.menuActionsDelegate;
            Intrinsics.checkNotNull(menuActionsDelegate3);
            menuActionsDelegate3.onPrepareOptionsMenu(menu);
            // Reinstalled on each non-empty display. The lambda reads the delegate field at tap
            // time, so it uses whichever delegate is current then.
            this.navigationView.setNavigationItemSelectedListener(item -> displayMenu$lambda$1(this, item));

        }
    }

    /**
     * The delegate's onOptionsItemSelected result is returned, and NavigationView uses it to
     * decide whether to show the item as selected.
     */
    private static final boolean displayMenu$lambda$1(NavigationViewActionMenuDelegate this$0, MenuItem menuItem) {
        MenuAction menuAction;
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        MenuActionsDelegate menuActionsDelegate2 = this$0.menuActionsDelegate;
        Intrinsics.checkNotNull(menuActionsDelegate2);
        boolean selected = menuActionsDelegate2.onOptionsItemSelected(menuItem);
        // Re-read with a null check instead of reusing the earlier local. If item handling cleared
        // the field, or no action matches the item, the outside listener is skipped.
        MenuActionsDelegate menuActionsDelegate3 = this$0.menuActionsDelegate;
        if (menuActionsDelegate3 != null) {
            menuAction = menuActionsDelegate3.getMenuAction(menuItem);
        } else {
            menuAction = null;
        }
        if (!(menuAction == null || this$0.menuActionOnClickListener == null)) {
            Function1<? super MenuAction, Unit> function1 = this$0.menuActionOnClickListener;
            Intrinsics.checkNotNull(function1);
            function1.invoke(menuAction);
        }
        return selected;
    }

    public final Function1<MenuAction, Unit> getMenuActionOnClickListener() {
        return (Function1<MenuAction, Unit>) this.menuActionOnClickListener;
    }

    /**
     * Does nothing when no actions are displayed.
     */
    public final void invalidate() {
        MenuActionsDelegate menuActionsDelegate2 = this.menuActionsDelegate;
        if (menuActionsDelegate2 != null) {
            menuActionsDelegate2.invalidate();
        }
    }

    public final void setMenuActionOnClickListener(Function1<? super MenuAction, Unit> menuActionOnClickListener2) {
        this.menuActionOnClickListener = menuActionOnClickListener2;
    }
}
