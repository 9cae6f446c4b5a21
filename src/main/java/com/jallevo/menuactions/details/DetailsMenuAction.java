package com.jallevo.menuactions.details;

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

public final class DetailsMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public DetailsMenuAction(w24 onAction, w24 onSingleAction, int defaultsMask, v42 marker) {
        // Mask 2 gives 2 & 2 = 2, so null is passed; mask 0 keeps the given onSingleAction. Other
        // mask bits are ignored.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public DetailsMenuAction(w24<? super MenuAction, u0b> onAction, w24<? super SingleMenuAction, u0b> onSingleAction) {
        super(R.menu.menu_action_entry_details, R.id.action_entry_details, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        params.put("type", "details");
        Map eventData = tj5.b(params);
        // The value "details" is what tells this action apart from the other "file_action" events.
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventData, ym8.b(DetailsMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // Logging runs before delegating, so the event is recorded whatever super.onSelected
        // returns.
        return super.onSelected();
    }
}
