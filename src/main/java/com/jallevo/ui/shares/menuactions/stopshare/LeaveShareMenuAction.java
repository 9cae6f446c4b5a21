/*
 * Menu action tied to the leave-share menu resource and item id, with both callbacks forwarded to
 * SingleMenuAction. On selection it logs a "share_action" tracking event typed "leave", then
 * returns the inherited onSelected result.
 */
package com.jallevo.ui.shares.menuactions.stopshare;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.SingleMenuAction;
import com.jallevo.ui.shares.R;

import java.util.Map;

import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class LeaveShareMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public LeaveShareMenuAction(Function1<? super MenuAction, Unit> onClick, Function1<? super SingleMenuAction, Unit> onLongClick) {
        super(
                R.menu.menu_action_leave_share,
                R.id.action_leave_share,
                onClick,
                onLongClick);
    }

    @Override
    public boolean onSelected() {
        Map properties = MapsKt.createMapBuilder();
        properties.put("type", "leave");
        // Logging precedes super.onSelected(), so an exception thrown here skips the inherited
        // handling. The class-name argument comes from reflection on this class.
        LoggingDecoratorsKt.event(
                "share_action",
                SetsKt.emptySet(),
                MapsKt.build(properties),
                Reflection.getOrCreateKotlinClass(LeaveShareMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
