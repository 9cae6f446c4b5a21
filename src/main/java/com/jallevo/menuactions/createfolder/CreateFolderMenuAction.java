/*
 * Menu action bound to the action_create_folder menu resource and the action_new_folder item. Its
 * single constructor takes only a listener. onSelected logs a file_action event with
 * type=create_folder before returning the base class's result.
 */
package com.jallevo.menuactions.createfolder;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.SingleMenuAction;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class CreateFolderMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public CreateFolderMenuAction(Function1<? super MenuAction, Unit> listener) {
        // Uses SingleMenuAction's default-arguments constructor; bit 8 leaves its sub-listener unset.
        super(R.menu.action_create_folder, R.id.action_new_folder, listener, null, 8, null);
    }

    @Override
    public boolean onSelected() {
        // The event carries one property, type=create_folder, in a read-only map.
        Map properties = MapsKt.createMapBuilder();
        properties.put("type", "create_folder");
        Map eventProperties = MapsKt.build(properties);
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventProperties,
                Reflection.getOrCreateKotlinClass(CreateFolderMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        // Logging happens first; the returned boolean comes from SingleMenuAction.
        return super.onSelected();
    }
}
