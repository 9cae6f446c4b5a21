/*
 * Builds the "move" entry of a file action menu: it passes its menu resource, item id and both
 * callbacks to SingleMenuAction, and on each selection it logs a "file_action" event with type
 * "move" before returning the superclass result.
 */
package com.jallevo.menuactions.move;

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

public final class MoveMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public MoveMenuAction(Function1 onAction, Function1 onSingleAction, int defaultsMask, DefaultConstructorMarker marker) {
        // With a mask of 2, onSingleAction becomes null. With a mask of 0, the caller's value is
        // forwarded unchanged.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public MoveMenuAction(Function1<? super MenuAction, Unit> onAction, Function1<? super SingleMenuAction, Unit> onSingleAction) {
        super(R.menu.menu_action_move, R.id.action_move, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = MapsKt.createMapBuilder();
        // The only entry, so eventData is always {type=move}.
        params.put("type", "move");
        Map eventData = MapsKt.build(params);
        // The event is logged before super.onSelected() runs, so it is recorded whatever that call
        // returns. The tag is the simple class name, MoveMenuAction.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventData, Reflection.getOrCreateKotlinClass(MoveMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
