package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import unnamed.ab5;
import unnamed.gm3;
import unnamed.mi2;
import unnamed.tx5;
import unnamed.z27;

/**
 * Has only the two-listener constructor, so both listeners are always passed explicitly.
 */
public final class UploadLinkMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public UploadLinkMenuAction(mi2<? super MenuAction, z27> onClickListener, mi2<? super SingleMenuAction, z27> onPrepareListener) {
        super(R.menu.menu_action_upload_link, R.id.mi_share_upload_link, onClickListener, onPrepareListener);
    }

    @Override
    public boolean onSelected() {
        // The "file_action" event uses type "create_upload_link" and is logged before
        // super.onSelected(), whatever the base returns.
        Map attributes = gm3.c();
        attributes.put("type", "create_upload_link");
        Map properties = gm3.b(attributes);
        LoggingDecoratorsKt.event("file_action", tx5.e(), properties, ab5.b(UploadLinkMenuAction.class).b(),
                EventsLogger.Companion_2.getDefault());
        return super.onSelected();
    }
}
