/*
 * Provides the delete-shared-link item of a file-action menu, sharing the delete menu resource and
 * item id with the other delete actions. Construction forwards both callbacks to SingleMenuAction,
 * and onSelected puts a tracking call in front of the superclass's selection handling.
 */
package com.jallevo.ui.menuactions.deletepublink;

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

public final class DeleteSharedLinkMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Default-arguments bridge: bit 2 of the mask means the second argument was omitted.
    public DeleteSharedLinkMenuAction(Function1 onMenuAction, Function1 onSingleMenuAction, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask decides the second argument: a mask of 2 yields null, a mask of 0
        // keeps the passed callback.
        this(onMenuAction, (defaultsMask & 2) != 0 ? null : onSingleMenuAction);
    }

    public DeleteSharedLinkMenuAction(Function1<? super MenuAction, Unit> onMenuAction, Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
        super(R.menu.menu_action_delete, R.id.action_delete, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        Map params = MapsKt.createMapBuilder();
        params.put("type", "delete link");
        Map eventParams = MapsKt.build(params);
        // The event is tagged "delete link" and with this class's simple name, so these events can
        // be told apart from the other delete variants that share the same menu resource.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventParams, Reflection.getOrCreateKotlinClass(DeleteSharedLinkMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
