/*
 * A move action for files. It ties the move menu resource and item id to the caller's two
 * listeners. On selection it records a file_action event of type move, then defers to
 * SingleMenuAction and returns its result unchanged. There is no one-listener constructor, so
 * callers pass both listeners or use the bridge.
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

public final class MoveMenuAction extends SingleMenuAction {

    public static final int $stable = 0;

    // Default-argument bridge: bit 2 set means the second listener was omitted.
    public MoveMenuAction(Function1 function1, Function1 function12, int defaults, DefaultConstructorMarker marker) {
        this(function1, (defaults & 2) != 0 ? null : function12);
    }

    public MoveMenuAction(Function1<? super MenuAction, Unit> function1, Function1<? super SingleMenuAction, Unit> function12) {
        super(R.menu.menu_action_move, R.id.action_move, function1, function12);
    }

    @Override
    public boolean onSelected() {
        Map map = MapsKt.createMapBuilder();
        Object key = "type";
        String value = "move";
        map.put(key, value);
        // Logs with an empty set, the one-entry map, this class's simple name and the default
        // EventsLogger. Logging runs before super.onSelected, so the event is recorded whatever
        // the superclass then returns.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), MapsKt.build(map), Reflection.getOrCreateKotlinClass(MoveMenuAction.class).getSimpleName(), EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
