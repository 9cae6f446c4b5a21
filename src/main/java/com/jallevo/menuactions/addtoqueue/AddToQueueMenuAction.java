/*
 * Menu action for the add-to-queue menu resource and item id. When selected, it logs file_action
 * with type=add_to_queue and the simple class name, using the default EventsLogger. It then hands
 * back the result of SingleMenuAction.onSelected unchanged.
 */
package com.jallevo.menuactions.addtoqueue;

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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class AddToQueueMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public AddToQueueMenuAction(Function1<? super MenuAction, Unit> listener) {
        this(listener, null, 2, null);
    }

    // Kotlin default-arguments constructor: bit 2 of the mask leaves subListener unset.
    public AddToQueueMenuAction(Function1 listener, Function1 subListener, int mask, DefaultConstructorMarker marker) {
        // Worked case: mask 2 gives (2 & 2) = 2, which is non-zero, so null replaces subListener;
        // mask 0 gives 0 and keeps the argument.
        this(listener, (mask & 2) != 0 ? null : subListener);
    }

    public AddToQueueMenuAction(Function1<? super MenuAction, Unit> listener, Function1<? super SingleMenuAction, Unit> subListener) {
        super(R.menu.menu_action_add_to_queue, R.id.action_add_to_queue, listener, subListener);
    }

    @Override
    public boolean onSelected() {
        // createMapBuilder followed by build yields a read-only map holding just the type entry.
        Map properties = MapsKt.createMapBuilder();
        properties.put("type", "add_to_queue");
        Map eventProperties = MapsKt.build(properties);
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventProperties,
                Reflection.getOrCreateKotlinClass(AddToQueueMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        // Logging always comes before the base handling, so the event is sent even when the base
        // returns false.
        return super.onSelected();
    }
}
