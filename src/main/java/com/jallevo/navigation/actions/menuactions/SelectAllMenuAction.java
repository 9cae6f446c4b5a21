/*
 * Menu action for the select-all item: the base class inflates the select-all menu resource and
 * finds the item by its id. Each time the item is selected, it logs a file_action event tagged
 * with type select_all and this class's simple name, then returns whatever the base onSelected
 * returns.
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

public final class SelectAllMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    // Set bits of defaultMask mark arguments that fall back to their default (null).
    public SelectAllMenuAction(Function1 onClickListener, Function1 onPrepareListener, int defaultMask, DefaultConstructorMarker marker) {
        // Only bit 2 is checked, so a caller can leave out just the prepare listener; the click
        // listener is always passed through.
        this(onClickListener, (defaultMask & 2) != 0 ? null : onPrepareListener);
    }

    public SelectAllMenuAction(Function1<? super MenuAction, Unit> onClickListener, Function1<? super SingleMenuAction, Unit> onPrepareListener) {
        super(R.menu.menu_action_select_all, R.id.select_all, onClickListener, onPrepareListener);
    }

    @Override
    public boolean onSelected() {
        Map attributes = MapsKt.createMapBuilder();
        attributes.put("type", "select_all");
        Map properties = MapsKt.build(attributes);
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), properties, Reflection.getOrCreateKotlinClass(SelectAllMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
