/*
 * A menu action for the share item that logs a "file_action" tracking event of type "share" each
 * time it is selected, and then hands the selection to SingleMenuAction.
 */
package com.jallevo.ui.menuactions;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ShareMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public ShareMenuAction(Function1<? super MenuAction, Unit> w24Var) {
        this(w24Var, null, 2, null);
    }

    public ShareMenuAction(Function1<? super MenuAction, Unit> w24Var, Function1<? super SingleMenuAction, Unit> w24Var2) {
        super(com.jallevo.ui.links.R.menu.menu_action_share, com.jallevo.ui.links.R.id.action_share, w24Var, w24Var2);
    }

    public ShareMenuAction(Function1 w24Var, Function1 w24Var2, int i, DefaultConstructorMarker v42Var) {
        // Mask bit 1 set means the second listener was omitted, and null is used in its place.
        this(w24Var, (i & 2) != 0 ? null : w24Var2);
    }

    @Override // com.jallevo.ui.menuactions.SingleMenuAction
    public boolean onSelected() {
        Map mapC = MapsKt.createMapBuilder();
        // Only the type key is set, which marks this event apart from other "file_action" events
        // such as open_link_content.
        mapC.put("type", "share");
        Map mapB = MapsKt.build(mapC);
        // The event is sent with an empty set, the property map, this class's simple name and the
        // default EventsLogger.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), mapB, Reflection.getOrCreateKotlinClass(ShareMenuAction.class).getSimpleName(), EventsLogger.Companion.getDefault());
        // Logging comes first, so the event is recorded even when the superclass reports the
        // selection as unhandled.
        return super.onSelected();
    }
}
