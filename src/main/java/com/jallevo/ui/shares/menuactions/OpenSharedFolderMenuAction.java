package com.jallevo.ui.shares.menuactions;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.SingleMenuAction;
import com.jallevo.ui.shares.R;

import java.util.Map;

import unnamed.qi9;
import unnamed.tj5;
import unnamed.u0b;
import unnamed.w24;
import unnamed.ym8;

public final class OpenSharedFolderMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public OpenSharedFolderMenuAction(w24<? super MenuAction, u0b> onClick, w24<? super SingleMenuAction, u0b> onLongClick) {
        super(
                R.menu.menu_action_open_folder,
                R.id.action_open_folder,
                onClick,
                onLongClick);
    }

    @Override
    public boolean onSelected() {
        Map properties = tj5.c();
        properties.put("type", "open_folder");
        // Logs a "share_action" event with type "open_folder" before delegating, so the event is
        // recorded even if the click handler throws. The class of this action is passed along too.
        LoggingDecoratorsKt.event(
                "share_action",
                qi9.d(),
                tj5.b(properties),
                ym8.b(OpenSharedFolderMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // The handled flag comes from the base class; this override only adds logging.
        return super.onSelected();
    }
}
