package com.jallevo.menuactions.move;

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

public final class MoveMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public MoveMenuAction(w24 onAction, w24 onSingleAction, int defaultsMask, v42 marker) {
        // With mask 2, 2 & 2 = 2, so onSingleAction is dropped to null; mask 0 keeps it. Other
        // bits are ignored.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public MoveMenuAction(w24<? super MenuAction, u0b> onAction, w24<? super SingleMenuAction, u0b> onSingleAction) {
        super(R.menu.menu_action_move, R.id.action_move, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        // "move" is the value that distinguishes this action among "file_action" events.
        params.put("type", "move");
        Map eventData = tj5.b(params);
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventData, ym8.b(MoveMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // The event is logged before delegating, so it is recorded whatever the base returns.
        return super.onSelected();
    }
}
