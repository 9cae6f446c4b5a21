/*
 * Menu action for the share item: the base class inflates the share menu resource and looks up the
 * share item id. Each selection first logs a file_action event with type share and this class's
 * simple name, then hands over to SingleMenuAction for the returned value.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;
import kotlin.Unit;

public final class ShareMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public ShareMenuAction(Function1<? super MenuAction, Unit> onClickListener) {
        // Passing mask 2 with a null listener builds the action with no prepare listener.
        this(onClickListener, (Function1) null, 2, (DefaultConstructorMarker) null);
    }

    // Set bits of defaultMask mark arguments that fall back to their default (null).
    public ShareMenuAction(Function1 onClickListener, Function1 onPrepareListener, int defaultMask, DefaultConstructorMarker marker) {
        this(onClickListener, (defaultMask & 2) != 0 ? null : onPrepareListener);
    }

    public ShareMenuAction(Function1<? super MenuAction, Unit> onClickListener, Function1<? super SingleMenuAction, Unit> onPrepareListener) {
        super(R.menu.menu_action_share, R.id.action_share, onClickListener, onPrepareListener);
    }

    @Override
    public boolean onSelected() {
        Map attributes = MapsKt.createMapBuilder();
        attributes.put("type", "share");
        Map properties = MapsKt.build(attributes);
        // Logging comes before super.onSelected, so the event is already recorded even if the
        // click handling that follows throws.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), properties, Reflection.getOrCreateKotlinClass(ShareMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
