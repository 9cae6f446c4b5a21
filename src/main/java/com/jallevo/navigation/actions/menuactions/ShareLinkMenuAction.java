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

public final class ShareLinkMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public ShareLinkMenuAction(mi2<? super MenuAction, z27> onClickListener) {
        // Mask 2 marks onPrepareListener as defaulted, so an action built this way starts with no
        // prepare listener.
        this(onClickListener, (mi2) null, 2, (ia1) null);
    }

    // Set bits of defaultMask mark arguments that fall back to their default (null).
    public ShareLinkMenuAction(mi2 onClickListener, mi2 onPrepareListener, int defaultMask, ia1 marker) {
        // Only bit 2 is checked. When it is set, null replaces onPrepareListener, and the marker
        // is ignored.
        this(onClickListener, (defaultMask & 2) != 0 ? null : onPrepareListener);
    }

    public ShareLinkMenuAction(mi2<? super MenuAction, z27> onClickListener, mi2<? super SingleMenuAction, z27> onPrepareListener) {
        super(R.menu.menu_action_share_link, R.id.action_share_link, onClickListener, onPrepareListener);
    }

    @Override
    public boolean onSelected() {
        // The "file_action" event with type "share_link" is logged before super.onSelected(), so
        // it is sent even when the base returns false.
        Map attributes = gm3.c();
        attributes.put("type", "share_link");
        Map properties = gm3.b(attributes);
        LoggingDecoratorsKt.event("file_action", tx5.e(), properties, ab5.b(ShareLinkMenuAction.class).b(),
                EventsLogger.Companion_2.getDefault());
        return super.onSelected();
    }
}
