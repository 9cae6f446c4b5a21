/*
 * Menu action for deleting a playlist, built on the delete menu resource and item id from the
 * shared menuactions module. On selection it records a file_action event with type "delete
 * playlist", then returns whatever the base SingleMenuAction decides.
 */
package com.jallevo.ui.audio.menuactions.deleteplaylist;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.SingleMenuAction;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.SetsKt;

public final class DeletePlaylistMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public DeletePlaylistMenuAction(Function1 onMenuAction, Function1 onSingleMenuAction, int mask, DefaultConstructorMarker marker) {
        // With bit 2 of the mask set, onSingleMenuAction is replaced by null whatever was passed.
        this(onMenuAction, (mask & 2) != 0 ? null : onSingleMenuAction);
    }

    public DeletePlaylistMenuAction(Function1<? super MenuAction, Unit> onMenuAction, Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
        super(R.menu.menu_action_delete, R.id.action_delete, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        Map builder = MapsKt.createMapBuilder();
        builder.put("type", "delete playlist");
        Map mapOfString = MapsKt.build(builder);
        // The event name here is file_action, not playlist_action; the source is the simple class
        // name, sent to the default EventsLogger.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), mapOfString, Reflection.getOrCreateKotlinClass(DeletePlaylistMenuAction.class).getSimpleName(), EventsLogger.Companion.getDefault());
        // Logging happens first, and the base result decides the return value.
        return super.onSelected();
    }
}
