/*
 * Menu action for the clear-queue entry: it ties the menu resource and item id to
 * SingleMenuAction, and on selection logs a player_action analytics event with type "Clear Queue"
 * before leaving the outcome to the base class.
 */
package com.jallevo.ui.audio.menuactions.clearqueue;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.audio.R;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.SingleMenuAction;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.SetsKt;

public final class ClearQueueMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public ClearQueueMenuAction(Function1<? super MenuAction, Unit> onMenuAction) {
        // Passing mask 2 marks the second argument as omitted, so onSingleMenuAction ends up null.
        this(onMenuAction, (Function1)null, 2, (DefaultConstructorMarker)null);
    }

    public ClearQueueMenuAction(Function1 onMenuAction, Function1 onSingleMenuAction, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask stands for the second parameter; when it is set, the passed value is
        // ignored and null is used.
        this(onMenuAction, (mask & 2) != 0 ? null : onSingleMenuAction);
    }

    public ClearQueueMenuAction(Function1<? super MenuAction, Unit> onMenuAction, Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
        super(R.menu.menu_action_clear_queue, R.id.action_clear_queue, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        Map builder = MapsKt.createMapBuilder();
        builder.put("type", "Clear Queue");
        Map mapOfString = MapsKt.build(builder);
        // The event is tagged with the simple class name and an empty set, and goes to the default
        // EventsLogger.
        LoggingDecoratorsKt.event("player_action", SetsKt.emptySet(), mapOfString, Reflection.getOrCreateKotlinClass(ClearQueueMenuAction.class).getSimpleName(), EventsLogger.Companion.getDefault());
        // Logging happens before the base handling, and the base result is returned unchanged.
        return super.onSelected();
    }
}
