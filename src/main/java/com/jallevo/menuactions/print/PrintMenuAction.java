/*
 * Builds the "print" entry of a file action menu: it hands its menu resource, item id and both
 * callbacks to SingleMenuAction, and on selection it logs a "file_action" event with type
 * "print_file" before returning the superclass result.
 */
package com.jallevo.menuactions.print;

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

public final class PrintMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public PrintMenuAction(Function1 onAction, Function1 onSingleAction, int defaultsMask, DefaultConstructorMarker marker) {
        // A mask of 2 forces onSingleAction to null. A mask of 0 forwards the caller's value.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public PrintMenuAction(Function1<? super MenuAction, Unit> onAction, Function1<? super SingleMenuAction, Unit> onSingleAction) {
        super(R.menu.menu_action_print, R.id.action_print, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = MapsKt.createMapBuilder();
        // The type is "print_file", not "print", so the event carries {type=print_file}.
        params.put("type", "print_file");
        Map eventData = MapsKt.build(params);
        // The event is logged first, so it is recorded whatever super.onSelected() returns. The
        // tag is the simple class name, PrintMenuAction.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventData, Reflection.getOrCreateKotlinClass(PrintMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
