package com.jallevo.menuactions.invitetofolder;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.SingleMenuAction;

import java.util.Map;

import unnamed.qi9;
import unnamed.tj5;
import unnamed.u0b;
import unnamed.w24;
import unnamed.ym8;

/**
 * There is no defaults-mask bridge here, so callers must pass both callbacks.
 */
public final class InviteToFolderMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public InviteToFolderMenuAction(w24<? super MenuAction, u0b> onAction,
                                    w24<? super SingleMenuAction, u0b> onSingleAction) {
        // The item id is mi_share_folder, paired with the menu_action_invite_to_folder resource.
        super(R.menu.menu_action_invite_to_folder, R.id.mi_share_folder, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        // This action is logged as "create_share", not by its class name.
        params.put("type", "create_share");
        Map eventData = tj5.b(params);
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventData, ym8.b(InviteToFolderMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // Logging runs first, whatever super.onSelected returns.
        return super.onSelected();
    }
}
