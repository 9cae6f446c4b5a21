package com.jallevo.ui.menuactions.deletepublink;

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

public final class DeleteSharedLinkMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask means the second argument was omitted.
    public DeleteSharedLinkMenuAction(w24 onMenuAction, w24 onSingleMenuAction, int defaultsMask, v42 marker) {
        this(onMenuAction, (defaultsMask & 2) != 0 ? null : onSingleMenuAction);
    }

    public DeleteSharedLinkMenuAction(w24<? super MenuAction, u0b> onMenuAction, w24<? super SingleMenuAction, u0b> onSingleMenuAction) {
        // This reuses the delete menu resource and item id, as DeleteMenuAction does. The logged
        // "delete link" type is the only difference.
        super(R.menu.menu_action_delete, R.id.action_delete, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        params.put("type", "delete link");
        Map eventParams = tj5.b(params);
        // All file actions share this event name, and the type entry distinguishes this one.
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventParams, ym8.b(DeleteSharedLinkMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // Logging runs before the base handling, whose result is returned as is.
        return super.onSelected();
    }
}
