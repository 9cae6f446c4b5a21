/*
 * Provides the download item of a file-action menu by binding the download menu resource and item
 * id to SingleMenuAction. Callers can give only the generic callback, which leaves the single-item
 * callback null. Each selection logs a "file_action" event of type "download" before the
 * superclass handles it.
 */
package com.jallevo.ui.menuactions.download;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.SingleMenuAction;

import java.util.Map;

import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class DownloadMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    /**
     * Goes through the bridge with mask 2; since 2 & 2 is nonzero, onSingleMenuAction ends up
     * null.
     */
    public DownloadMenuAction(Function1<? super MenuAction, Unit> onMenuAction) {
        this(onMenuAction, null, 2, null);
    }

    // Default-arguments bridge: bit 2 of the mask means the second argument was omitted.
    public DownloadMenuAction(Function1 onMenuAction, Function1 onSingleMenuAction, int defaultsMask, DefaultConstructorMarker marker) {
        // Every constructor path ends in the two-argument constructor below.
        this(onMenuAction, (defaultsMask & 2) != 0 ? null : onSingleMenuAction);
    }

    public DownloadMenuAction(Function1<? super MenuAction, Unit> onMenuAction, Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
        super(R.menu.menu_action_download, R.id.action_download, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        Map params = MapsKt.createMapBuilder();
        params.put("type", "download");
        Map eventParams = MapsKt.build(params);
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventParams, Reflection.getOrCreateKotlinClass(DownloadMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        // The superclass decides the returned value; logging has already happened by this point.
        return super.onSelected();
    }
}
