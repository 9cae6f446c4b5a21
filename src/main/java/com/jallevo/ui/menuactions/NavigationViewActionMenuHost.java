/*
 * Adapts a NavigationView to ActionMenuHost. An ActionItemMenuAdapter fills the view's menu from
 * the action menu state, and item selections go back to that adapter by item id. Getting and
 * setting the state both go straight to the adapter.
 */
package com.jallevo.ui.menuactions;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationViewActionMenuHost implements ActionMenuHost<ActionMenuState> {
    public static final int $stable = 8;
    private final ActionItemMenuAdapter delegate;

    public NavigationViewActionMenuHost(NavigationView navigationView, boolean adapterFlag) {
        super();
        Intrinsics.checkNotNullParameter(navigationView, "navigationView");
        // The adapter works on the NavigationView's own menu, so changes to the state rebuild what
        // the view lists.
        ActionItemMenuAdapter adapter = new ActionItemMenuAdapter(navigationView.getContext(), navigationView.getMenu(), adapterFlag, null, null, 24, null);
        this.delegate = adapter;
        NavigationViewActionMenuHost host = this;
        // The listener returns what performClick reports, so NavigationView marks an item selected
        // only when the adapter handled the click.
        navigationView.setNavigationItemSelectedListener(item -> initItemSelected$lambda$0(host, item));
    }

    // Default-arguments constructor: bit 1 of the mask makes the flag default to true.
    public NavigationViewActionMenuHost(NavigationView navigationView, boolean adapterFlag, int defaultsMask, DefaultConstructorMarker marker) {
        // With mask 2 the flag is true whatever was passed; with mask 0 the passed flag is kept.
        this(navigationView, (defaultsMask & 2) != 0 ? true : adapterFlag);
    }

    private static final boolean initItemSelected$lambda$0(NavigationViewActionMenuHost this$0, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        return this$0.delegate.performClick(menuItem.getItemId());
    }

    @Override
    public ActionMenuState getActionMenuState() {
        return this.delegate.getActionMenuState();
    }

    @Override
    public void setActionMenuState(ActionMenuState state) {
        this.delegate.setActionMenuState(state);
    }
}
