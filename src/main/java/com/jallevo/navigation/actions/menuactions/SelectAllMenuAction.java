package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import unnamed.ab5;
import unnamed.gm3;
import unnamed.ia1;
import unnamed.mi2;
import unnamed.tx5;
import unnamed.z27;

/**
 * Logs a "file_action" event before the base selection handling runs.
 */
public final class SelectAllMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Set bits of defaultMask mark arguments that fall back to their default (null).
    public SelectAllMenuAction(mi2 onClickListener, mi2 onPrepareListener, int defaultMask, ia1 marker) {
        // Only bit 2 is checked. When it is set, null is passed as onPrepareListener whatever the
        // caller gave, and the marker is ignored.
        this(onClickListener, (defaultMask & 2) != 0 ? null : onPrepareListener);
    }

    public SelectAllMenuAction(mi2<? super MenuAction, z27> onClickListener, mi2<? super SingleMenuAction, z27> onPrepareListener) {
        super(R.menu.menu_action_select_all, R.id.select_all, onClickListener, onPrepareListener);
    }

    @Override
    public boolean onSelected() {
        // The event with type "select_all" is sent before super.onSelected(), so it is logged
        // whatever the base returns.
        Map attributes = gm3.c();
        attributes.put("type", "select_all");
        Map properties = gm3.b(attributes);
        LoggingDecoratorsKt.event("file_action", tx5.e(), properties, ab5.b(SelectAllMenuAction.class).b(),
                EventsLogger.Companion_2.getDefault());
        return super.onSelected();
    }
}
