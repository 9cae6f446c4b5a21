package com.jallevo.ui.menuactions.uploads;

import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.SingleMenuAction;

import unnamed.u0b;
import unnamed.w24;

/**
 * This adds no behavior of its own. Selection is handled entirely by SingleMenuAction with these
 * ids.
 */
public final class CreateFolderMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public CreateFolderMenuAction(w24<? super MenuAction, u0b> onMenuAction,
                                  w24<? super SingleMenuAction, u0b> onSingleMenuAction) {
        super(R.menu.action_create_folder, R.id.action_new_folder, onMenuAction, onSingleMenuAction);
    }
}
