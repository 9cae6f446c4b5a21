/*
 * Computes visibility for the non-primary list from a composite whose first state holds the
 * already capped primary actions. Visibility is taken from the unsplit state given at
 * construction. Primary actions that the primary row hides therefore reappear in the list.
 */
package com.jallevo.ui.menuactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

final class NonPrimaryVisibilityTransform implements Function1 {
    final ActionMenuState nextState;

    public NonPrimaryVisibilityTransform(ActionMenuState nextState) {
        this.nextState = nextState;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionMenuStateTransformationScope) o);
        return Unit.INSTANCE;
    }

    // An item stays visible if the next state shows it, unless it is a primary action already visible in the first combined state
    public final void invoke(ActionMenuStateTransformationScope<CompositeActionMenuState> actionMenuStateTransformationScope) {
        CompositeActionMenuState upstream = actionMenuStateTransformationScope.getUpstream();
        // Relies on the first state being the primary-actions state; an empty state list makes
        // first() throw NoSuchElementException.
        ActionMenuState upstream2 = CollectionsKt.first(upstream.getStates());
        for (ActionMenuItem actionMenuItem : upstream.getItems()) {
            Object id = actionMenuItem.getId();
            boolean nextVisibility = nextState.isVisible(id);
            if (nextVisibility) {
                // Example: with four visible primary actions and a cap of three, the fourth is
                // hidden in the primary state, so it stays visible here, while the first three are
                // hidden here.
                nextVisibility = !PrimaryActionsMenuStateCoordinatorKt.isPrimaryAction(actionMenuItem) || !upstream2.isVisible(id);
            }
            actionMenuStateTransformationScope.isVisible(id, nextVisibility);
        }
    }
}
