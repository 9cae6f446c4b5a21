/*
 * Provides the menu item that grants offline access, using the favorite menu resource and the
 * action_favorite item id. Callbacks are forwarded to SingleMenuAction, and the single-item
 * callback is optional. Selecting the item logs an "offline_access_grant" event and then defers to
 * the superclass.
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

public final class AddOfflineAccessMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public AddOfflineAccessMenuAction(Function1<? super MenuAction, Unit> onMenuAction) {
        // Omits the single-item callback: mask 2 makes the bridge pass null for it.
        this(onMenuAction, null, 2, null);
    }

    // Default-arguments bridge: bit 2 of the mask means the second argument was omitted.
    public AddOfflineAccessMenuAction(Function1 onMenuAction, Function1 onSingleMenuAction, int defaultsMask, DefaultConstructorMarker marker) {
        this(onMenuAction, (defaultsMask & 2) != 0 ? null : onSingleMenuAction);
    }

    public AddOfflineAccessMenuAction(Function1<? super MenuAction, Unit> onMenuAction, Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
        // The superclass receives the favorite resource and id here; RemoveOfflineAccessMenuAction
        // uses the matching unfavorite pair.
        super(R.menu.menu_action_favorite, R.id.action_favorite, onMenuAction, onSingleMenuAction);
    }

    @Override
    public boolean onSelected() {
        Map params = MapsKt.createMapBuilder();
        params.put("type", "offline_access_grant");
        Map eventParams = MapsKt.build(params);
        // The event is logged before the superclass call, so it is recorded on every selection.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventParams, Reflection.getOrCreateKotlinClass(AddOfflineAccessMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
