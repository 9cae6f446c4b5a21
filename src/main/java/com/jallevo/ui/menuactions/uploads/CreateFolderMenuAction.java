/*
 * Provides the create-folder menu item. It only binds the create-folder menu resource and item id
 * and forwards both callbacks to SingleMenuAction, with no selection override or event logging.
 */
package com.jallevo.ui.menuactions.uploads;

import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.SingleMenuAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreateFolderMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public CreateFolderMenuAction(Function1<? super MenuAction, Unit> onMenuAction,
                                  Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
        super(R.menu.action_create_folder, R.id.action_new_folder, onMenuAction, onSingleMenuAction);
    }
}
