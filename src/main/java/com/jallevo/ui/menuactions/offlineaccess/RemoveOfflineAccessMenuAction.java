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

public final class RemoveOfflineAccessMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public RemoveOfflineAccessMenuAction(w24<? super MenuAction, u0b> onMenuAction) {
        // Mask 2 drops the second argument, so only onMenuAction is kept and the single-action
        // callback is null.
        this(onMenuAction, null, 2, null);
    }

    // Default-arguments bridge: bit 2 of the mask means the second argument was omitted.
    public RemoveOfflineAccessMenuAction(w24 onMenuAction, w24 onSingleMenuAction, int defaultsMask, v42 marker) {
        this(onMenuAction, (defaultsMask & 2) != 0 ? null : onSingleMenuAction);
    }

    public RemoveOfflineAccessMenuAction(w24<? super MenuAction, u0b> onMenuAction, w24<? super SingleMenuAction, u0b> onSingleMenuAction) {
        // This uses the unfavorite menu resource and item id, the counterpart of the favorite item
        // used by AddOfflineAccessMenuAction.
        super(R.menu.menu_action_unfavorite, R.id.action_unfavorite, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        // This type pairs with "offline_access_grant", and both share the "file_action" event
        // name.
        params.put("type", "offline_access_remove");
        Map eventParams = tj5.b(params);
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventParams, ym8.b(RemoveOfflineAccessMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        return super.onSelected();
    }
}
