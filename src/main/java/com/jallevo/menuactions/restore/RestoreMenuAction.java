/*
 * Menu action tied to the restore menu resource and the restore item id. On selection it first
 * logs a "file_action" event whose only property is type "trash_restore", named after this class's
 * simple name and sent to the default EventsLogger. It then returns whatever
 * SingleMenuAction.onSelected returns.
 */
package com.jallevo.menuactions.restore;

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

public final class RestoreMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    /**
     * Bit mask form of the constructor: bit 2 of defaults swaps selectedCallback for null, so
     * defaults 2 yields null and defaults 0 keeps the given callback.
     */
    public RestoreMenuAction(Function1 callback, Function1 selectedCallback, int defaults, DefaultConstructorMarker marker) {
        this(callback, (defaults & 2) != 0 ? null : selectedCallback);
    }

    public RestoreMenuAction(Function1<? super MenuAction, Unit> callback, Function1<? super SingleMenuAction, Unit> selectedCallback) {
        super(R.menu.menu_action_restore, R.id.action_restore, callback, selectedCallback);
    }

    @Override
    public boolean onSelected() {
        Map map = MapsKt.createMapBuilder();
        map.put("type", "trash_restore");
        Map properties = MapsKt.build(map);
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), properties, Reflection.getOrCreateKotlinClass(RestoreMenuAction.class).getSimpleName(), EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
