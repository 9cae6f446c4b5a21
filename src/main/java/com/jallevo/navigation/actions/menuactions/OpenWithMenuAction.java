/*
 * An open-with action for files. It ties the open-with menu resource and item id to the caller's
 * two listeners. On selection it records a file_action event whose type is open_with, then returns
 * whatever SingleMenuAction's own handling returns. The bridge constructor fills in null when the
 * second listener is left out.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class OpenWithMenuAction extends SingleMenuAction {

    public static final int $stable = 0;

    // Default-argument bridge: bit 2 set means the second listener was omitted.
    public OpenWithMenuAction(Function1 function1, Function1 function12, int defaults, DefaultConstructorMarker marker) {
        this(function1, (defaults & 2) != 0 ? null : function12);
    }

    public OpenWithMenuAction(Function1<? super MenuAction, Unit> function1, Function1<? super SingleMenuAction, Unit> function12) {
        super(R.menu.menu_action_open_with, R.id.action_open_with, function1, function12);
    }

    @Override
    public boolean onSelected() {
        Map map = MapsKt.createMapBuilder();
        Object key = "type";
        String value = "open_with";
        map.put(key, value);
        // The event carries an empty set, a one-entry map, this class's simple name and the
        // default EventsLogger. It is logged before super.onSelected runs.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), MapsKt.build(map), Reflection.getOrCreateKotlinClass(OpenWithMenuAction.class).getSimpleName(), EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
