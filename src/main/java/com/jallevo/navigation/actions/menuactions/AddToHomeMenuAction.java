/*
 * Menu action for the menu_action_add_to_home resource and the action_add_to_home item id. Each
 * selection logs a "file_action" tracking event whose type is "add_to_home" before the base class
 * handles the selection. Without a second argument, the selection listener is null.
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

public final class AddToHomeMenuAction extends SingleMenuAction {

    public static final int $stable = 0;

    public AddToHomeMenuAction(@NotNull Function1<? super MenuAction, Unit> onPrepareListener) {
        this(onPrepareListener, null);
    }

    public AddToHomeMenuAction(@NotNull Function1<? super MenuAction, Unit> onPrepareListener,
                               @Nullable Function1<? super SingleMenuAction, Unit> selectionListener) {
        super(R.menu.menu_action_add_to_home, R.id.action_add_to_home, onPrepareListener, selectionListener);
    }

    /**
     * Logs with an empty set, a one-entry property map and the simple name "AddToHomeMenuAction"
     * through the default logger, then returns whatever the base onSelected returns.
     */
    @Override
    public boolean onSelected() {
        // Builds the single "type" property into the map given to the event.
        final Map<String, Object> builder = MapsKt.createMapBuilder();
        builder.put("type", "add_to_home");
        final Map<String, Object> props = MapsKt.build(builder);
        LoggingDecoratorsKt.event("file_action",
                SetsKt.emptySet(),
                props,
                Reflection.getOrCreateKotlinClass(AddToHomeMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }

}
