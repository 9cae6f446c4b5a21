/*
 * Shows the create-file action menu as a bottom sheet that opens fully expanded, and leaves the
 * menu header configuration untouched.
 */
package com.jallevo.menuactions;

import android.os.Bundle;

import com.jallevo.file.ShareableCloudEntry;
import com.jallevo.ui.menuactions.ConfigurableMenuActionsSheetFragment;
import com.jallevo.ui.menuactions.ContextualActionMenuState;
import com.jallevo.ui.menuactions.MenuHeaderConfiguration;
import com.jallevo.widget.CustomizableBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFileActionSheetFragment extends ConfigurableMenuActionsSheetFragment<ContextualActionMenuState<ShareableCloudEntry>> {
    public static final int $stable = ConfigurableMenuActionsSheetFragment.$stable;

    @Override // com.jallevo.ui.menuactions.ConfigurableMenuActionsSheetFragment
    public void onBindConfiguration(MenuHeaderConfiguration configuration) {
        // Only checks the argument for null; nothing is set on the header.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
    }

    @Override // com.jallevo.ui.menuactions.ConfigurableMenuActionsSheetFragment
    public CustomizableBottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        CustomizableBottomSheetDialog dialog = super.onCreateDialog(savedInstanceState);
        // Uses the full peek height, sizes the sheet to its content, and sets state 3, which is
        // STATE_EXPANDED in Material's BottomSheetBehavior, so the whole menu shows at once.
        dialog.setPeekHeightPercent(100);
        dialog.getBehavior().setFitToContents(true);
        dialog.getBehavior().setState(3);
        return dialog;
    }
}
