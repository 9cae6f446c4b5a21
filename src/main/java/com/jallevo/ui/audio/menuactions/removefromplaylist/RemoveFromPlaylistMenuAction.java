/*
 * Menu action for removing an item from a playlist, bound to the remove-from-playlist menu
 * resource and id in the audio module. Selecting it logs a playlist_action event with type "Remove
 * from Playlist" before the base SingleMenuAction handles the selection.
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

public final class RemoveFromPlaylistMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public RemoveFromPlaylistMenuAction(Function1 onMenuAction, Function1 onSingleMenuAction, int mask, DefaultConstructorMarker marker) {
        // Bit 2 in the mask means the second argument was omitted, so null takes its place.
        this(onMenuAction, (mask & 2) != 0 ? null : onSingleMenuAction);
    }

    public RemoveFromPlaylistMenuAction(Function1<? super MenuAction, Unit> onMenuAction, Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
        super(R.menu.menu_action_remove_from_playlist, R.id.action_remove_from_playlist, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        Map builder = MapsKt.createMapBuilder();
        builder.put("type", "Remove from Playlist");
        Map mapOfString = MapsKt.build(builder);
        // Passes an empty set, the single-entry map and the simple class name as source to the
        // default EventsLogger.
        LoggingDecoratorsKt.event("playlist_action", SetsKt.emptySet(), mapOfString, Reflection.getOrCreateKotlinClass(RemoveFromPlaylistMenuAction.class).getSimpleName(), EventsLogger.Companion.getDefault());
        // The base class result is returned unchanged after the event is sent.
        return super.onSelected();
    }
}
