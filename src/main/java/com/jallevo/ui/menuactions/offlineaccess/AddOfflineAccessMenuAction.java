package com.jallevo.ui.menuactions.offlineaccess;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.SingleMenuAction;

import java.util.Map;

import unnamed.qi9;
import unnamed.tj5;
import unnamed.u0b;
import unnamed.v42;
import unnamed.w24;
import unnamed.ym8;

public final class AddOfflineAccessMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public AddOfflineAccessMenuAction(w24<? super MenuAction, u0b> onMenuAction) {
        // Mask 2 keeps only onMenuAction, so the single-action callback becomes null.
        this(onMenuAction, null, 2, null);
    }

    // Default-arguments bridge: bit 2 of the mask means the second argument was omitted.
    public AddOfflineAccessMenuAction(w24 onMenuAction, w24 onSingleMenuAction, int defaultsMask, v42 marker) {
        this(onMenuAction, (defaultsMask & 2) != 0 ? null : onSingleMenuAction);
    }

    public AddOfflineAccessMenuAction(w24<? super MenuAction, u0b> onMenuAction, w24<? super SingleMenuAction, u0b> onSingleMenuAction) {
        // This uses the favorite menu resource and item id, so the action occupies the
        // action_favorite slot.
        super(R.menu.menu_action_favorite, R.id.action_favorite, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        // The logged type is "offline_access_grant", which pairs with "offline_access_remove" in
        // RemoveOfflineAccessMenuAction.
        params.put("type", "offline_access_grant");
        Map eventParams = tj5.b(params);
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventParams, ym8.b(AddOfflineAccessMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // Logging comes before the base handling, and its result passes through.
        return super.onSelected();
    }
}
