package com.jallevo.ui.menuactions;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import unnamed.qi9;
import unnamed.tj5;
import unnamed.u0b;
import unnamed.v42;
import unnamed.w24;
import unnamed.ym8;

public final class OpenLinkContentAction extends SingleMenuAction {
    public static final int $stable = 0;

    public OpenLinkContentAction(w24<? super MenuAction, u0b> w24Var) {
        this(w24Var, null, 2, null);
    }

    public OpenLinkContentAction(w24<? super MenuAction, u0b> w24Var, w24<? super SingleMenuAction, u0b> w24Var2) {
        super(com.jallevo.ui.links.R.menu.menu_action_link_content, com.jallevo.ui.links.R.id.action_open_link_content, w24Var, w24Var2);
    }

    /**
     * Bit 1 of i set means the second listener was omitted, and null is passed instead.
     */
    public OpenLinkContentAction(w24 w24Var, w24 w24Var2, int i, v42 v42Var) {
        this(w24Var, (i & 2) != 0 ? null : w24Var2);
    }

    @Override // com.jallevo.ui.menuactions.SingleMenuAction
    public boolean onSelected() {
        // Logs a file_action event of type open_link_content before the base handling runs. The
        // base result is returned unchanged.
        Map mapC = tj5.c();
        mapC.put("type", "open_link_content");
        Map mapB = tj5.b(mapC);
        LoggingDecoratorsKt.event("file_action", qi9.d(), mapB, ym8.b(OpenLinkContentAction.class).f(), EventsLogger.Companion_2.getDefault());
        return super.onSelected();
    }
}
