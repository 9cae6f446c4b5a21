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

public final class ShareMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public ShareMenuAction(mi2<? super MenuAction, z27> onClickListener) {
        // Mask 2 marks onPrepareListener as defaulted, so this action starts with no prepare
        // listener.
        this(onClickListener, (mi2) null, 2, (ia1) null);
    }

    // Set bits of defaultMask mark arguments that fall back to their default (null).
    public ShareMenuAction(mi2 onClickListener, mi2 onPrepareListener, int defaultMask, ia1 marker) {
        // Only bit 2 is checked. When it is set, null replaces onPrepareListener, and the marker
        // is ignored.
        this(onClickListener, (defaultMask & 2) != 0 ? null : onPrepareListener);
    }

    public ShareMenuAction(mi2<? super MenuAction, z27> onClickListener, mi2<? super SingleMenuAction, z27> onPrepareListener) {
        super(R.menu.menu_action_share, R.id.action_share, onClickListener, onPrepareListener);
    }

    @Override
    public boolean onSelected() {
        // The "file_action" event with type "share" is logged before super.onSelected(), so it is
        // sent whatever the base returns.
        Map attributes = gm3.c();
        attributes.put("type", "share");
        Map properties = gm3.b(attributes);
        LoggingDecoratorsKt.event("file_action", tx5.e(), properties, ab5.b(ShareMenuAction.class).b(),
                EventsLogger.Companion_2.getDefault());
        return super.onSelected();
    }
}
