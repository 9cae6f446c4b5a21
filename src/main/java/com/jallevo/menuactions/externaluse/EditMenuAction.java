/*
 * Builds the "edit" entry of a file action menu: it passes its menu resource, item id and both
 * callbacks to SingleMenuAction, and each selection first logs a "file_action" event with type
 * "edit" and then returns the superclass result.
 */
package com.jallevo.menuactions.externaluse;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.SingleMenuAction;

import java.util.Map;

import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class EditMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public EditMenuAction(Function1 onAction, Function1 onSingleAction, int defaultsMask, DefaultConstructorMarker marker) {
        // A mask of 2 replaces onSingleAction with null. A mask of 0 keeps the caller's value, so
        // callers that omit it get an action with no single-item callback.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public EditMenuAction(Function1<? super MenuAction, Unit> onAction,
                          Function1<? super SingleMenuAction, Unit> onSingleAction) {
        super(R.menu.menu_action_edit, R.id.action_edit, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        // This one-entry map is the only event data sent, so the event always carries {type=edit}.
        Map params = MapsKt.createMapBuilder();
        params.put("type", "edit");
        Map eventData = MapsKt.build(params);
        // Logging comes before super.onSelected(), so it happens even when that call returns
        // false. The tag is the simple class name, EditMenuAction.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventData, Reflection.getOrCreateKotlinClass(EditMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
