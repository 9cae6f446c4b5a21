/*
 * Builds the "open with" entry of a file action menu: it gives SingleMenuAction its menu resource,
 * item id and both callbacks, and on selection it logs a "file_action" event with type "open_with"
 * before deferring to the superclass.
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

public final class OpenWithMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public OpenWithMenuAction(Function1 onAction, Function1 onSingleAction, int defaultsMask, DefaultConstructorMarker marker) {
        // A mask of 2 makes onSingleAction null whatever was passed. A mask of 0 keeps the
        // caller's value.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public OpenWithMenuAction(Function1<? super MenuAction, Unit> onAction, Function1<? super SingleMenuAction, Unit> onSingleAction) {
        super(R.menu.menu_action_open_with, R.id.action_open_with, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        // The type value uses an underscore, "open_with", so event data reads {type=open_with}.
        Map params = MapsKt.createMapBuilder();
        params.put("type", "open_with");
        Map eventData = MapsKt.build(params);
        // The event is logged before super.onSelected(), so it is recorded whatever that call
        // returns. The tag is the simple class name, OpenWithMenuAction.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventData, Reflection.getOrCreateKotlinClass(OpenWithMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
