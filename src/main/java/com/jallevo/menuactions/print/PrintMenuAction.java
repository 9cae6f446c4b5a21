package com.jallevo.menuactions.print;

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

public final class PrintMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public PrintMenuAction(w24 onAction, w24 onSingleAction, int defaultsMask, v42 marker) {
        // Mask 2 gives 2 & 2 = 2, so null is passed; mask 0 keeps onSingleAction. No other bit is
        // consulted.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public PrintMenuAction(w24<? super MenuAction, u0b> onAction, w24<? super SingleMenuAction, u0b> onSingleAction) {
        super(R.menu.menu_action_print, R.id.action_print, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        // The tag is "print_file", not "print", among the "file_action" events.
        params.put("type", "print_file");
        Map eventData = tj5.b(params);
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventData, ym8.b(PrintMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // The event is logged first, so it is recorded whatever super.onSelected returns.
        return super.onSelected();
    }
}
