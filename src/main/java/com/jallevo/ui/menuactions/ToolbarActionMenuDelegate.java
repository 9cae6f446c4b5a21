/*
 * Shows a collection of MenuActions in a Toolbar's menu by driving a MenuActionsDelegate through
 * the same create-then-prepare calls an options menu receives. Each displayMenu call first tears
 * down the previous menu and delegate, then builds a fresh delegate, applies the current
 * showAsAction overrides, inflates items through the toolbar, and routes item clicks to the
 * delegate and then to an optional listener. The overrides live in an observable property, so
 * changing them reaches the live delegate without rebuilding the menu.
 */
package com.jallevo.ui.menuactions;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ToolbarActionMenuDelegate {

    public static final int $stable = 8;

    private final Toolbar toolbar;

    /**
     * This field is read at click time, so it can be set before or after displayMenu; it receives
     * the MenuAction of a clicked item after the delegate has handled that item.
     */
    private Function1<? super MenuAction, Unit> menuActionOnClickListener;

    /**
     * This field is package-visible so ShowAsActionFlagsOverridesProperty can reach it, and it is
     * null whenever no menu is shown.
     */
    MenuActionsDelegate menuActionsDelegate;

    private final ReadWriteProperty showAsActionFlagsOverridesProperty;

    /**
     * Holds the property metadata passed to the observable's getValue and setValue; index 0 is its
     * only entry.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ToolbarActionMenuDelegate.class, "showAsActionFlagsOverrides", "getShowAsActionFlagsOverrides()Ljava/lang/Integer;", 0))};

    /**
     * Adapts MenuInflater so that inflation requested by the delegate goes into the toolbar's own
     * menu; the menu argument is checked but not otherwise used.
     */
    public static final class ToolbarMenuInflater extends MenuInflater {

        private final Toolbar toolbar;

        public ToolbarMenuInflater(Toolbar toolbar) {
            super(toolbar.getContext());
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            this.toolbar = toolbar;
        }

        @Override
        public void inflate(int menuRes, Menu menu) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            // inflateMenu adds items to toolbar.getMenu(), which is the same menu displayMenu
            // hands to the delegate, so the ignored argument and the target match.
            this.toolbar.inflateMenu(menuRes);
        }
    }

    public ToolbarActionMenuDelegate(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        this.toolbar = toolbar;
        // The initial value of null means no override is in effect.
        this.showAsActionFlagsOverridesProperty = new ShowAsActionFlagsOverridesProperty(null, this);
    }

    private static final boolean displayMenu$lambda$2$lambda$1(MenuActionsDelegate menuActionsDelegate, ToolbarActionMenuDelegate toolbarActionMenuDelegate, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuActionsDelegate, "$this_apply");
        Intrinsics.checkNotNullParameter(toolbarActionMenuDelegate, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // The delegate's result goes back to the toolbar, while the listener fires only when the
        // item maps to a MenuAction and a listener is set.
        boolean zOnOptionsItemSelected = menuActionsDelegate.onOptionsItemSelected(menuItem);
        MenuAction menuAction = menuActionsDelegate.getMenuAction(menuItem);
        if (menuAction != null) {
            Function1<? super MenuAction, Unit> w24Var = toolbarActionMenuDelegate.menuActionOnClickListener;
            if (w24Var != null) {
                w24Var.invoke(menuAction);
            }
        }
        return zOnOptionsItemSelected;
    }

    private final void removeMenu() {
        Menu menu = this.toolbar.getMenu();
        MenuActionsDelegate menuActionsDelegate = this.menuActionsDelegate;
        if (menuActionsDelegate != null) {
            // The old delegate is closed first, and then its click route is detached so it can
            // receive no clicks after being replaced.
            menuActionsDelegate.onOptionsMenuClosed();
        }
        this.toolbar.setOnMenuItemClickListener(null);
        this.menuActionsDelegate = null;
        menu.clear();
    }

    public final void displayMenu(Collection<? extends MenuAction> collection) {
        // Teardown runs even for a null or empty collection, so passing either one simply clears
        // the toolbar menu.
        removeMenu();
        if (collection == null || collection.isEmpty()) {
            return;
        }
        Menu menu = this.toolbar.getMenu();
        final MenuActionsDelegate menuActionsDelegate = new MenuActionsDelegate(collection);
        // The overrides are set before inflation, so the delegate holds the current value when it
        // creates the items.
        menuActionsDelegate.setShowAsActionFlagsOverrides(getShowAsActionFlagsOverrides());
        Intrinsics.checkNotNull(menu);
        menuActionsDelegate.onCreateOptionsMenu(menu, new ToolbarMenuInflater(this.toolbar));
        // Prepare follows create, matching the order of the options-menu callbacks.
        menuActionsDelegate.onPrepareOptionsMenu(menu);
        this.toolbar.setOnMenuItemClickListener(menuItem -> displayMenu$lambda$2$lambda$1(menuActionsDelegate, this, menuItem));
        // The delegate is stored last; until this point, override changes apply only through the
        // value read above.
        this.menuActionsDelegate = menuActionsDelegate;
    }

    public final Integer getShowAsActionFlagsOverrides() {
        return (Integer) this.showAsActionFlagsOverridesProperty.getValue(this, delegatedProperties[0]);
    }

    public final void invalidate() {
        // Does nothing when no menu is currently shown.
        MenuActionsDelegate menuActionsDelegate = this.menuActionsDelegate;
        if (menuActionsDelegate != null) {
            menuActionsDelegate.invalidate();
        }
    }

    public final void setMenuActionOnClickListener(Function1<? super MenuAction, Unit> listener) {
        this.menuActionOnClickListener = listener;
    }

    public final void setShowAsActionFlagsOverrides(Integer num) {
        this.showAsActionFlagsOverridesProperty.setValue(this, delegatedProperties[0], num);
    }
}
