/*
 * Removes offline access for a file. The action is bound to the menu_action_unfavorite resource
 * and the action_unfavorite item id, and the names differ from what the event reports. The
 * one-listener constructor leaves the second listener null through the bridge. On selection it
 * logs a file_action event before returning SingleMenuAction's result.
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

public final class RemoveOfflineAccessMenuAction extends SingleMenuAction {

    public static final int $stable = 0;

    public RemoveOfflineAccessMenuAction(Function1<? super MenuAction, Unit> function1) {
        // Mask 2 marks the second listener as omitted, so the bridge resolves it to null.
        this(function1, (Function1) null, 2, (DefaultConstructorMarker) null);
    }

    // Default-argument bridge: bit 2 set means the second listener was omitted.
    public RemoveOfflineAccessMenuAction(Function1 function1, Function1 function12, int defaults, DefaultConstructorMarker marker) {
        this(function1, (defaults & 2) != 0 ? null : function12);
    }

    public RemoveOfflineAccessMenuAction(Function1<? super MenuAction, Unit> function1, Function1<? super SingleMenuAction, Unit> function12) {
        super(R.menu.menu_action_unfavorite, R.id.action_unfavorite, function1, function12);
    }

    @Override
    public boolean onSelected() {
        Map map = MapsKt.createMapBuilder();
        Object key = "type";
        String value = "offline_access_remove";
        map.put(key, value);
        // Reported as offline_access_remove even though the menu ids say unfavorite. The event
        // also carries this class's simple name, an empty set and the default EventsLogger.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), MapsKt.build(map), Reflection.getOrCreateKotlinClass(RemoveOfflineAccessMenuAction.class).getSimpleName(), EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
