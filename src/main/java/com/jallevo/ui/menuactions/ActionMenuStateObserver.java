/*
 * Acts as the observable property behind the sheet fragment's action menu state. Each new state
 * goes first into the fragment's PrimaryActionsMenuStateCoordinator, which splits it into a
 * primary part and a non-primary part. Only then, if the fragment has a view, do the hosts get
 * those parts.
 */
package com.jallevo.ui.menuactions;

import com.jallevo.utils.FragmentUtils;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// Forwards every new action menu state to the coordinator and, while a view exists, to both menu hosts.
public final class ActionMenuStateObserver extends ObservableProperty {

    final MenuActionSheetFragment fragment;

    public ActionMenuStateObserver(Object initialValue, MenuActionSheetFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returning true accepts every assignment, null included, so afterChange runs on each set.
        return true;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        ActionMenuState state = (ActionMenuState) newValue;
        // The coordinator is updated even without a view, because the host factories seed new
        // hosts from its current split.
        this.fragment.primaryActionsCoordinator.setUpstreamState(state);
        if (FragmentUtils.getHasView(this.fragment)) {
            ActionMenuHost host = this.fragment.getPrimaryMenuActionsViewMenuHost();
            if (host != null) {
                host.setActionMenuState(this.fragment.primaryActionsCoordinator.getPrimaryActionsState());
            }

            this.fragment.getNavigationViewActionMenuHost().setActionMenuState(this.fragment.primaryActionsCoordinator.getNonPrimaryActionsState());
        }

    }
}
