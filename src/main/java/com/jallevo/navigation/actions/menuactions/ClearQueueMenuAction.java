/*
 * Menu action for the menu_action_clear_queue resource and the action_clear_queue item id. Unlike
 * the file actions beside it, its selection logs a "player_action" event, with type "Clear Queue",
 * before the base class handles the selection. The one-argument constructor passes a null
 * selection listener.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.SetsKt;

public final class ClearQueueMenuAction extends SingleMenuAction {

    public static final int $stable = 0;

    public ClearQueueMenuAction(
            @NotNull Function1<? super MenuAction, Unit> onPrepareListener) {
        this(onPrepareListener, null);
    }

    public ClearQueueMenuAction(
            @NotNull Function1<? super MenuAction, Unit> onPrepareListener,
            @Nullable Function1<? super SingleMenuAction, Unit> selectionListener) {
        super(R.menu.menu_action_clear_queue, R.id.action_clear_queue, onPrepareListener, selectionListener);
    }

    /**
     * Sends the event through the default logger with an empty set, the one-entry property map and
     * the simple name "ClearQueueMenuAction", then returns the base onSelected result.
     */
    @Override
    public boolean onSelected() {
        // The type value here is "Clear Queue", with a space and capitals.
        final Map<String, Object> builder = MapsKt.createMapBuilder();
        builder.put("type", "Clear Queue");
        final Map<String, Object> props = MapsKt.build(builder);
        LoggingDecoratorsKt.event("player_action",
                SetsKt.emptySet(),
                props,
                Reflection.getOrCreateKotlinClass(ClearQueueMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());

        return super.onSelected();
    }

}
