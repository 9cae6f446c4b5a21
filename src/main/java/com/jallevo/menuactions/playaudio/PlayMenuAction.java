package com.jallevo.menuactions.playaudio;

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

public final class PlayMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public PlayMenuAction(w24<? super MenuAction, u0b> onAction) {
        // Mask 2 has bit 2 set, so the bridge below passes null for onSingleAction. The last
        // argument is unused.
        this(onAction, null, 2, null);
    }

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public PlayMenuAction(w24 onAction, w24 onSingleAction, int defaultsMask, v42 marker) {
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public PlayMenuAction(w24<? super MenuAction, u0b> onAction,
                          w24<? super SingleMenuAction, u0b> onSingleAction) {
        super(R.menu.menu_action_play, R.id.action_play, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        // The logged tag is "set_as_media_queue", not "play".
        params.put("type", "set_as_media_queue");
        Map eventData = tj5.b(params);
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventData, ym8.b(PlayMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // Logging precedes delegation, so it happens whatever super.onSelected returns.
        return super.onSelected();
    }
}
