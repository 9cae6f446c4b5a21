package com.jallevo.ui.menuactions;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Keeps the dialog's hosts in step with its action menu state. It also runs when the new value
 * equals the old one.
 */
public final class ActionMenuStateObserver extends ObservableProperty<ActionMenuState> {
    final OverflowBottomSheetDialog dialog;

    public ActionMenuStateObserver(ActionMenuState obj, OverflowBottomSheetDialog overflowBottomSheetDialog) {
        super(obj);
        this.dialog = overflowBottomSheetDialog;
    }

    @Override
    public void afterChange(KProperty<?> property, ActionMenuState oldValue, ActionMenuState newValue) {
        ActionMenuState newValue2 = newValue;
        // This must come first, because the hosts read the coordinator's derived states and those
        // are recomputed only here.
        dialog.primaryActionsCoordinator.setUpstreamState(newValue2);
        ActionMenuHost<ActionMenuState> bottomSheetDialog = dialog.primaryActionsHost;
        // The host is null before onCreate or after detach. In that case onCreate reads the
        // current split from the coordinator instead.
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
        return true;
    }
}
