package com.jallevo.ui.menuactions.uploads;

import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.SingleMenuAction;

import unnamed.u0b;
import unnamed.w24;

/**
 * There is no logging override here. Selection goes straight to SingleMenuAction.
 */
public final class TakePhotoMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public TakePhotoMenuAction(w24<? super MenuAction, u0b> onMenuAction,
                               w24<? super SingleMenuAction, u0b> onSingleMenuAction) {
        super(R.menu.action_take_picture, R.id.action_take_picture, onMenuAction, onSingleMenuAction);
    }
}
