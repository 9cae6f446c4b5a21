/*
 * Menu action bound to the copy menu resource and item id. Selecting it logs a file_action event
 * with type=copy and then returns the base class's onSelected result. It can be built with both
 * listeners or through the mask constructor; no listener-only form is offered.
 */
package com.jallevo.menuactions.copy;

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

public final class CopyMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Kotlin default-arguments constructor: bit 2 of the mask leaves subListener unset.
    public CopyMenuAction(Function1 listener, Function1 subListener, int mask, DefaultConstructorMarker marker) {
        // Mask 2: (2 & 2) != 0, so subListener becomes null; mask 0 keeps it.
        this(listener, (mask & 2) != 0 ? null : subListener);
    }

    public CopyMenuAction(Function1<? super MenuAction, Unit> listener, Function1<? super SingleMenuAction, Unit> subListener) {
        super(R.menu.menu_action_copy, R.id.action_copy, listener, subListener);
    }

    @Override
    public boolean onSelected() {
        Map properties = MapsKt.createMapBuilder();
        properties.put("type", "copy");
        Map eventProperties = MapsKt.build(properties);
        // The simple name comes from Kotlin reflection on CopyMenuAction, so it reads
        // CopyMenuAction.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventProperties,
                Reflection.getOrCreateKotlinClass(CopyMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        // The base class decides the returned value.
        return super.onSelected();
    }
}
