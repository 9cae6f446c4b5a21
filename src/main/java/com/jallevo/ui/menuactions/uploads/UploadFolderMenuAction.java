/*
 * Provides the upload-folder menu item, binding its menu resource and item id to SingleMenuAction
 * with both callbacks optional. Unlike the other actions here, its parameters take the single-item
 * callback first.
 */
package com.jallevo.ui.menuactions.uploads;

import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.SingleMenuAction;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public final class UploadFolderMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public UploadFolderMenuAction() {
        // Mask 3 sets bits 1 and 2, so both callbacks become null.
        this(null, null, 3, null);
    }

    // Default-arguments bridge: bit 1 and bit 2 of the mask mark the first and second argument as omitted.
    public UploadFolderMenuAction(Function1 onSingleMenuAction, Function1 onMenuAction, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : onSingleMenuAction, (defaultsMask & 2) != 0 ? null : onMenuAction);
    }

    public UploadFolderMenuAction(
            Function1<? super SingleMenuAction, Unit> onSingleMenuAction,
            Function1<? super MenuAction, Unit> onMenuAction
    ) {
        // The arguments are swapped back into the superclass's order: onMenuAction, then
        // onSingleMenuAction.
        super(R.menu.action_upload_folder, R.id.action_upload_folder, onMenuAction, onSingleMenuAction);
    }
}
