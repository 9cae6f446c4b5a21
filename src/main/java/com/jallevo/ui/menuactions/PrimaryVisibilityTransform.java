/*
 * Visibility transform for the primary-actions state. It walks the upstream items in order and
 * keeps visible ones only up to the coordinator's cap. It then asks the drop condition whether to
 * hide them all.
 */
package com.jallevo.ui.menuactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class PrimaryVisibilityTransform implements Function1 {
    final PrimaryActionsMenuStateCoordinator coordinator;

    public PrimaryVisibilityTransform(PrimaryActionsMenuStateCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionMenuStateTransformationScope) o);
        return Unit.INSTANCE;
    }

    // Keeps at most the allowed number of visible primary actions and hides them all when the drop condition holds
    public final void invoke(ActionMenuStateTransformationScope<ActionMenuState> actionMenuStateTransformationScope) {
        int i = 0;
        for (ActionMenuItem actionMenuItem : actionMenuStateTransformationScope.getUpstream().getItems()) {
            boolean isVisible = actionMenuStateTransformationScope.getUpstream().isVisible(actionMenuItem.getId());
            boolean visibility = isVisible;
            if (isVisible) {
                // Counts every visible item, including those past the cap, so the drop condition
                // sees the full visible count.
                i++;
            }
            // Example with cap 3 and five visible items: the items counted 1 to 3 stay visible,
            // those counted 4 and 5 are hidden, and invisible items stay hidden.
            actionMenuStateTransformationScope.isVisible(actionMenuItem.getId(), visibility && i <= coordinator.getMaxVisiblePrimaryActions());
        }
        // Example with IfCountLessThan(2): one visible item gives 1 < 2, so even that item is
        // hidden.
        if (coordinator.dropPrimaryActions.invoke(i).booleanValue()) {
            for (ActionMenuItem actionMenuItem2 : actionMenuStateTransformationScope.getUpstream().getItems()) {
                actionMenuStateTransformationScope.isVisible(actionMenuItem2.getId(), false);
            }
        }
    }
}
