/*
 * Menu action for removing an item from the play queue, bound to the remove-from-queue menu
 * resource and id. On selection it logs a playlist_action event with type "Remove from Queue", the
 * same event name the playlist removal uses, then defers to SingleMenuAction.
 */
package com.jallevo.ui.audio.menuactions.removefromplaylist;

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

public final class RemoveFromQueueMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public RemoveFromQueueMenuAction(Function1 onMenuAction, Function1 onSingleMenuAction, int mask, DefaultConstructorMarker marker) {
        // A mask with bit 2 set drops the passed onSingleMenuAction and uses null instead.
        this(onMenuAction, (mask & 2) != 0 ? null : onSingleMenuAction);
    }

    public RemoveFromQueueMenuAction(Function1<? super MenuAction, Unit> onMenuAction, Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
        super(R.menu.menu_action_remove_from_queue, R.id.action_remove_from_queue, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        Map builder = MapsKt.createMapBuilder();
        builder.put("type", "Remove from Queue");
        Map mapOfString = MapsKt.build(builder);
        // Only the type value and the class-name source tell this event apart from the playlist
        // removal event.
        LoggingDecoratorsKt.event("playlist_action", SetsKt.emptySet(), mapOfString, Reflection.getOrCreateKotlinClass(RemoveFromQueueMenuAction.class).getSimpleName(), EventsLogger.Companion.getDefault());
        // Logging runs first, and the base result is returned as is.
        return super.onSelected();
    }
}
