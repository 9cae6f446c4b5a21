/*
 * Builds the "details" entry of a file action menu: it hands a menu resource, an item id and two
 * callbacks to SingleMenuAction, and on selection it logs a "file_action" event with type
 * "details" before the superclass handles the selection.
 */
package com.jallevo.menuactions.details;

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

public final class DetailsMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public DetailsMenuAction(Function1 onAction, Function1 onSingleAction, int defaultsMask, DefaultConstructorMarker marker) {
        // With a mask of 2, the caller's onSingleAction is dropped and null goes on. With a mask
        // of 0, it is forwarded as given.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public DetailsMenuAction(Function1<? super MenuAction, Unit> onAction, Function1<? super SingleMenuAction, Unit> onSingleAction) {
        super(R.menu.menu_action_entry_details, R.id.action_entry_details, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        // The builder holds a single entry, so eventData always equals {type=details}.
        Map params = MapsKt.createMapBuilder();
        params.put("type", "details");
        Map eventData = MapsKt.build(params);
        // The event is logged before super.onSelected() runs, so it is recorded whatever that call
        // returns. The tag is the simple class name, DetailsMenuAction.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventData, Reflection.getOrCreateKotlinClass(DetailsMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
