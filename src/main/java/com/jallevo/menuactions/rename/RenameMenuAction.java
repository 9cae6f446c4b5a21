package com.jallevo.menuactions.rename;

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

public final class RenameMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public RenameMenuAction(w24 onAction, w24 onSingleAction, int defaultsMask, v42 marker) {
        // With mask 2, 2 & 2 = 2 and onSingleAction becomes null; mask 0 passes it through. Other
        // bits have no effect.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public RenameMenuAction(w24<? super MenuAction, u0b> onAction,
                            w24<? super SingleMenuAction, u0b> onSingleAction) {
        super(R.menu.menu_action_rename, R.id.action_rename, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        // "rename" is what separates this selection from other "file_action" events.
        params.put("type", "rename");
        Map eventData = tj5.b(params);
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventData, ym8.b(RenameMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // Logging runs before delegating, so the event is recorded whatever the base class
        // returns.
        return super.onSelected();
    }
}
