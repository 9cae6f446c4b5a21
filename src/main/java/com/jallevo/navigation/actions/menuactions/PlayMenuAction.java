/*
 * A play action. It binds the play menu resource and item id to the given listeners. The
 * one-listener constructor leaves the second listener null through the default-argument bridge. On
 * selection it logs a file_action event before returning SingleMenuAction's result.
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

public final class PlayMenuAction extends SingleMenuAction {

    public static final int $stable = 0;

    public PlayMenuAction(Function1<? super MenuAction, Unit> function1) {
        // Mask 2 marks the second listener as omitted, so it ends up null.
        this(function1, (Function1) null, 2, (DefaultConstructorMarker) null);
    }

    // Default-argument bridge: bit 2 set means the second listener was omitted.
    public PlayMenuAction(Function1 function1, Function1 function12, int defaults, DefaultConstructorMarker marker) {
        this(function1, (defaults & 2) != 0 ? null : function12);
    }

    public PlayMenuAction(Function1<? super MenuAction, Unit> function1, Function1<? super SingleMenuAction, Unit> function12) {
        super(R.menu.menu_action_play, R.id.action_play, function1, function12);
    }

    @Override
    public boolean onSelected() {
        Map map = MapsKt.createMapBuilder();
        Object key = "type";
        String value = "set_as_media_queue";
        map.put(key, value);
        // The logged type is set_as_media_queue rather than play. The class's simple name goes
        // along as the source, with an empty set and the default EventsLogger.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), MapsKt.build(map), Reflection.getOrCreateKotlinClass(PlayMenuAction.class).getSimpleName(), EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
