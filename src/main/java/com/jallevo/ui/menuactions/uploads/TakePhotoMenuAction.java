/*
 * Provides the take-photo menu item by passing the take-picture menu resource, its item id and
 * both callbacks to SingleMenuAction. Selection is left entirely to the superclass, with no
 * tracking.
 */
package com.jallevo.ui.menuactions.uploads;

import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.SingleMenuAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TakePhotoMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public TakePhotoMenuAction(Function1<? super MenuAction, Unit> onMenuAction,
                               Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
        super(R.menu.action_take_picture, R.id.action_take_picture, onMenuAction, onSingleMenuAction);
    }
}
