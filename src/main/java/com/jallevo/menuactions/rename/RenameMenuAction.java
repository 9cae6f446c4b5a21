/*
 * Builds the "rename" entry of a file action menu: it gives SingleMenuAction its menu resource,
 * item id and both callbacks, and on each selection it logs a "file_action" event with type
 * "rename" before deferring to the superclass.
 */
package com.jallevo.menuactions.rename;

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

public final class RenameMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public RenameMenuAction(Function1 onAction, Function1 onSingleAction, int defaultsMask, DefaultConstructorMarker marker) {
        // With a mask of 2, onSingleAction is replaced by null. With a mask of 0, the caller's
        // value passes through unchanged.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public RenameMenuAction(Function1<? super MenuAction, Unit> onAction,
                            Function1<? super SingleMenuAction, Unit> onSingleAction) {
        super(R.menu.menu_action_rename, R.id.action_rename, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = MapsKt.createMapBuilder();
        // A single entry, so eventData is always {type=rename}.
        params.put("type", "rename");
        Map eventData = MapsKt.build(params);
        // Logging precedes super.onSelected(), so the event is recorded whatever that call
        // returns. The tag is the simple class name, RenameMenuAction.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventData, Reflection.getOrCreateKotlinClass(RenameMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
