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

public final class EditMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public EditMenuAction(w24 onAction, w24 onSingleAction, int defaultsMask, v42 marker) {
        // With mask 2, 2 & 2 = 2 and null replaces onSingleAction; with mask 0 the argument is
        // kept. Other bits have no effect.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public EditMenuAction(w24<? super MenuAction, u0b> onAction,
                          w24<? super SingleMenuAction, u0b> onSingleAction) {
        super(R.menu.menu_action_edit, R.id.action_edit, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        // "edit" is the tag that separates this selection from other "file_action" events.
        params.put("type", "edit");
        Map eventData = tj5.b(params);
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventData, ym8.b(EditMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // The event is logged first, so it is recorded whatever the base class returns.
        return super.onSelected();
    }
}
