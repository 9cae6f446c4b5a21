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
 * Menu entry that declines a share invite. Selecting it logs a "share_action" event with type
 * "decline".
 */
public final class DeclineShareInviteMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public DeclineShareInviteMenuAction(w24<? super MenuAction, u0b> onClick, w24<? super SingleMenuAction, u0b> onLongClick) {
        super(
                R.menu.menu_action_decline_invite,
                R.id.action_decline_invite,
                onClick,
                onLongClick);
    }

    @Override
    public boolean onSelected() {
        Map properties = tj5.c();
        properties.put("type", "decline");
        // The log call runs before the base handler, so it is recorded even if the handler throws.
        LoggingDecoratorsKt.event(
                "share_action",
                qi9.d(),
                tj5.b(properties),
                ym8.b(DeclineShareInviteMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        return super.onSelected();
    }
}
