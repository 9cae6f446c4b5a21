package com.jallevo.ui.menuactions.download;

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

/**
 * Download action. Selecting it logs a "file_action" event of type "download", then defers to
 * SingleMenuAction.
 */
public final class DownloadMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public DownloadMenuAction(w24<? super MenuAction, u0b> onMenuAction) {
        // Mask 2 sets the bit for the second argument, so the single-action callback becomes null.
        // The trailing null fills the marker slot.
        this(onMenuAction, null, 2, null);
    }

    // Default-arguments bridge: bit 2 of the mask means the second argument was omitted.
    public DownloadMenuAction(w24 onMenuAction, w24 onSingleMenuAction, int defaultsMask, v42 marker) {
        this(onMenuAction, (defaultsMask & 2) != 0 ? null : onSingleMenuAction);
    }

    public DownloadMenuAction(w24<? super MenuAction, u0b> onMenuAction, w24<? super SingleMenuAction, u0b> onSingleMenuAction) {
        super(R.menu.menu_action_download, R.id.action_download, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        Map params = tj5.c();
        params.put("type", "download");
        Map eventParams = tj5.b(params);
        LoggingDecoratorsKt.event("file_action", qi9.d(), eventParams, ym8.b(DownloadMenuAction.class).f(),
                EventsLogger.Companion_2.getDefault());
        // The result of the base handling is returned unchanged.
        return super.onSelected();
    }
}
