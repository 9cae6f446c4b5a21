package com.jallevo.ui.menuactions.delete;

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

/**
 * Menu action for deleting. Selecting it logs a "file_action" event of type "delete" before the
 * usual handling.
 */
public final class DeleteMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask means the second argument was omitted.
    public DeleteMenuAction(w24 onMenuAction, w24 onSingleMenuAction, int defaultsMask, v42 marker) {
        this(onMenuAction, (defaultsMask & 2) != 0 ? null : onSingleMenuAction);
    }

    public DeleteMenuAction(w24<? super MenuAction, u0b> onMenuAction, w24<? super SingleMenuAction, u0b> onSingleMenuAction) {
        // Item id action_delete is shared with the file-request and shared-link delete actions.
        super(R.menu.menu_action_delete, R.id.action_delete, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        params.put("type", "delete");
        Map eventParams = tj5.b(params);
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventParams, ym8.b(DeleteMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // Logging happens first, and the base class result is returned unchanged.
        return super.onSelected();
    }
}
