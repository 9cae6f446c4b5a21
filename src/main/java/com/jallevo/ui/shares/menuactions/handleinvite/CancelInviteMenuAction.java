package com.jallevo.ui.shares.menuactions.handleinvite;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.SingleMenuAction;
import com.jallevo.ui.shares.R;

import java.util.Map;

import unnamed.qi9;
import unnamed.tj5;
import unnamed.u0b;
import unnamed.w24;
import unnamed.ym8;

/**
 * Menu entry that cancels a sent invite. Selecting it logs a "share_action" event with type
 * "cancel".
 */
public final class CancelInviteMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public CancelInviteMenuAction(w24<? super MenuAction, u0b> onClick, w24<? super SingleMenuAction, u0b> onLongClick) {
        super(
                R.menu.menu_action_cancel_invite,
                R.id.action_cancel_invite,
                onClick,
                onLongClick);
    }

    @Override
    public boolean onSelected() {
        Map properties = tj5.c();
        properties.put("type", "cancel");
        // The log call runs before the base handler, so it is recorded even if the handler throws.
        LoggingDecoratorsKt.event(
                "share_action",
                qi9.d(),
                tj5.b(properties),
                ym8.b(CancelInviteMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        return super.onSelected();
    }
}
