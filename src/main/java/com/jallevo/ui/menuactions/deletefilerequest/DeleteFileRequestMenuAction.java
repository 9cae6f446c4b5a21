package com.jallevo.ui.menuactions.deletefilerequest;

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

public final class DeleteFileRequestMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask means the second argument was omitted.
    public DeleteFileRequestMenuAction(w24 onMenuAction, w24 onSingleMenuAction, int defaultsMask, v42 marker) {
        this(onMenuAction, (defaultsMask & 2) != 0 ? null : onSingleMenuAction);
    }

    public DeleteFileRequestMenuAction(w24<? super MenuAction, u0b> onMenuAction, w24<? super SingleMenuAction, u0b> onSingleMenuAction) {
        // This uses the same menu resource and item id as DeleteMenuAction, so the id alone does
        // not tell the two apart. Only the logged type differs.
        super(R.menu.menu_action_delete, R.id.action_delete, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        // This type value separates file-request deletes from other "file_action" events.
        params.put("type", "delete file request");
        Map eventParams = tj5.b(params);
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventParams, ym8.b(DeleteFileRequestMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // The base result is passed through unchanged.
        return super.onSelected();
    }
}
