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

public final class OpenWithMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public OpenWithMenuAction(w24 onAction, w24 onSingleAction, int defaultsMask, v42 marker) {
        // Mask 2 gives 2 & 2 = 2, so null is passed; mask 0 keeps the given onSingleAction. No
        // other bit matters.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public OpenWithMenuAction(w24<? super MenuAction, u0b> onAction, w24<? super SingleMenuAction, u0b> onSingleAction) {
        super(R.menu.menu_action_open_with, R.id.action_open_with, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        // The tag is "open_with", with an underscore, among the "file_action" events.
        params.put("type", "open_with");
        Map eventData = tj5.b(params);
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventData, ym8.b(OpenWithMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // Logged before delegating, so recorded regardless of the value super.onSelected returns.
        return super.onSelected();
    }
}
