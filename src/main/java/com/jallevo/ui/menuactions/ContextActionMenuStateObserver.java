/*
 * Observes the dialog's action menu state and accepts every new value. It hands each value to the
 * dialog's coordinator, which splits it into primary and non-primary states. It then pushes each
 * part to its host view, but only if that host exists. Hosts are null before onCreate and after
 * detach; in those cases onCreate reads the coordinator states itself.
 */
package com.jallevo.ui.menuactions;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ContextActionMenuStateObserver extends ObservableProperty<ActionMenuState> {
    final OverflowBottomSheetDialog dialog;

    public ContextActionMenuStateObserver(ActionMenuState initialValue, OverflowBottomSheetDialog overflowBottomSheetDialog) {
        super(initialValue);
        this.dialog = overflowBottomSheetDialog;
    }

    @Override
    public void afterChange(KProperty<?> property, ActionMenuState oldValue, ActionMenuState newValue) {
        ActionMenuState newValue2 = newValue;
        // This must run before the host updates below. Setting the upstream state recomputes both
        // derived states synchronously, so reading them earlier would show the previous split.
        dialog.primaryActionsCoordinator.setUpstreamState(newValue2);
        ActionMenuHost<ActionMenuState> bottomSheetDialog = dialog.primaryActionsHost;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.setActionMenuState(dialog.primaryActionsCoordinator.getPrimaryActionsState());
        }
        ActionMenuHost<ActionMenuState> bottomSheetDialog2 = dialog.navigationViewMenuHost;
        if (bottomSheetDialog2 != null) {
            bottomSheetDialog2.setActionMenuState(dialog.primaryActionsCoordinator.getNonPrimaryActionsState());
        }
    }

    @Override
    public boolean beforeChange(KProperty<?> property, ActionMenuState oldValue, ActionMenuState newValue) {
        // It never vetoes, so every assignment, null included, reaches afterChange.
        return true;
    }
}
