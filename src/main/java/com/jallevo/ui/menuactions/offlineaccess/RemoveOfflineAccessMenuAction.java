/*
 * Provides the menu item that removes offline access, paired with AddOfflineAccessMenuAction but
 * using the unfavorite menu resource and item id. Both callbacks reach SingleMenuAction, with the
 * single-item one defaulting to null. onSelected logs an "offline_access_remove" event ahead of
 * the superclass handling.
 */
package com.jallevo.ui.menuactions.offlineaccess;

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

public final class RemoveOfflineAccessMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public RemoveOfflineAccessMenuAction(Function1<? super MenuAction, Unit> onMenuAction) {
        // Mask 2 marks the second argument as omitted, so only onMenuAction is set.
        this(onMenuAction, null, 2, null);
    }

    // Default-arguments bridge: bit 2 of the mask means the second argument was omitted.
    public RemoveOfflineAccessMenuAction(Function1 onMenuAction, Function1 onSingleMenuAction, int defaultsMask, DefaultConstructorMarker marker) {
        this(onMenuAction, (defaultsMask & 2) != 0 ? null : onSingleMenuAction);
    }

    public RemoveOfflineAccessMenuAction(Function1<? super MenuAction, Unit> onMenuAction, Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
        super(R.menu.menu_action_unfavorite, R.id.action_unfavorite, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        // The parameters hold a single type entry. The event name "file_action" is shared with
        // every other tracked menu action here, so type is what separates them.
        Map params = MapsKt.createMapBuilder();
        params.put("type", "offline_access_remove");
        Map eventParams = MapsKt.build(params);
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventParams, Reflection.getOrCreateKotlinClass(RemoveOfflineAccessMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        // Returns the superclass's result unchanged.
        return super.onSelected();
    }
}
