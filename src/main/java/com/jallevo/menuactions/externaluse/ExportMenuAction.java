package com.jallevo.menuactions.externaluse;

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

public final class ExportMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public ExportMenuAction(w24 onAction, w24 onSingleAction, int defaultsMask, v42 marker) {
        // Mask 2 yields 2 & 2 = 2, so onSingleAction becomes null; mask 0 passes it through. No
        // other bit is read.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public ExportMenuAction(w24<? super MenuAction, u0b> onAction, w24<? super SingleMenuAction, u0b> onSingleAction) {
        super(R.menu.menu_action_export, R.id.action_export, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        // "export" marks this action within the shared "file_action" event name.
        params.put("type", "export");
        Map eventData = tj5.b(params);
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventData, ym8.b(ExportMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // Logging precedes delegation, so it happens whatever super.onSelected returns.
        return super.onSelected();
    }
}
