/*
 * Builds the "export" entry of a file action menu: it supplies SingleMenuAction with its menu
 * resource, item id and both callbacks, and on selection it logs a "file_action" event with type
 * "export" before returning the superclass result.
 */
package com.jallevo.menuactions.externaluse;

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

public final class ExportMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public ExportMenuAction(Function1 onAction, Function1 onSingleAction, int defaultsMask, DefaultConstructorMarker marker) {
        // With a mask of 2, the onSingleAction argument is ignored and null is passed. With a mask
        // of 0, it is passed through as given.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public ExportMenuAction(Function1<? super MenuAction, Unit> onAction, Function1<? super SingleMenuAction, Unit> onSingleAction) {
        super(R.menu.menu_action_export, R.id.action_export, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        // The only entry is type=export, which sets this event apart from the other menu actions'
        // "file_action" events.
        Map params = MapsKt.createMapBuilder();
        params.put("type", "export");
        Map eventData = MapsKt.build(params);
        // Logging runs before super.onSelected(), so the event is recorded whatever that call
        // returns. The tag is the simple class name, ExportMenuAction.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventData, Reflection.getOrCreateKotlinClass(ExportMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
