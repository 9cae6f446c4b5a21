/*
 * Recomputes a coordinator's two derived states whenever its upstream state is set to an unequal
 * value. The primary state is the upstream filtered to primary actions, capped and possibly
 * dropped. The non-primary state combines that result with the non-primary items, so hidden
 * primary actions can reappear in the list.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class UpstreamStateObserver extends ObservableProperty<ActionMenuState> {
    final PrimaryActionsMenuStateCoordinator coordinator;

    public UpstreamStateObserver(ActionMenuState initialValue, PrimaryActionsMenuStateCoordinator coordinator) {
        super(initialValue);
        this.coordinator = coordinator;
    }

    @Override
    public void afterChange(KProperty<?> property, ActionMenuState oldValue, ActionMenuState newValue) {
        ActionMenuState oldValue2 = oldValue;
        ActionMenuState newValue2 = newValue;
        // An equal value leaves the derived states untouched, so repeated sets do not rebuild
        // them.
        if (!Intrinsics.areEqual(oldValue2, newValue2)) {
            if (oldValue2 != null) {
                // Clearing first means that a change to null leaves both states null.
                coordinator.primaryActionsState = null;
                coordinator.nonPrimaryActionsState = null;
            }
            if (newValue2 != null) {
                // The primary state is built first because the composite below needs it as its
                // first member.
                ActionMenuState actionMenuState = ActionMenuStateTransformationsKt.transformBy(ActionMenuStateTransformationsKt.filterBy(newValue2, PrimaryActionFilter.INSTANCE), new PrimaryVisibilityTransform(coordinator));
                coordinator.primaryActionsState = actionMenuState;
                coordinator.nonPrimaryActionsState = ActionMenuStateTransformationsKt.transformBy(CompositeActionMenuState.Companion.invoke(
                    actionMenuState, ActionMenuStateTransformationsKt.filterBy(newValue2, NonPrimaryActionFilter.INSTANCE)), new NonPrimaryVisibilityTransform(newValue2));
            }
        }
    }

    @Override
    public boolean beforeChange(KProperty<?> property, ActionMenuState oldValue, ActionMenuState newValue) {
        return true;
    }
}
