/*
 * Provides the delete-file-request item of a file-action menu. It uses the same delete menu
 * resource and item id as DeleteMenuAction, so the two differ only in the analytics type they
 * report. Both callbacks pass straight to SingleMenuAction.
 */
package com.jallevo.ui.menuactions.deletefilerequest;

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

public final class DeleteFileRequestMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask means the second argument was omitted.
    public DeleteFileRequestMenuAction(Function1 onMenuAction, Function1 onSingleMenuAction, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask 2 forces onSingleMenuAction to null; a mask without that bit keeps the given value.
        this(onMenuAction, (defaultsMask & 2) != 0 ? null : onSingleMenuAction);
    }

    public DeleteFileRequestMenuAction(Function1<? super MenuAction, Unit> onMenuAction, Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
        super(R.menu.menu_action_delete, R.id.action_delete, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        // Builds a one-entry parameter map; build finalizes the builder before the map is passed
        // to the logger.
        Map params = MapsKt.createMapBuilder();
        params.put("type", "delete file request");
        Map eventParams = MapsKt.build(params);
        // The "file_action" event with type "delete file request" is logged first, then the
        // superclass result is returned unchanged.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventParams, Reflection.getOrCreateKotlinClass(DeleteFileRequestMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
