/*
 * Menu action bound to the open-folder menu resource and item id, with its click and long-click
 * callbacks handed unchanged to SingleMenuAction. On selection it first logs a "share_action"
 * tracking event whose "type" property is "open_folder", then returns whatever the inherited
 * onSelected returns.
 */
package com.jallevo.ui.shares.menuactions;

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

public final class OpenSharedFolderMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public OpenSharedFolderMenuAction(Function1<? super MenuAction, Unit> onClick, Function1<? super SingleMenuAction, Unit> onLongClick) {
        super(
                R.menu.menu_action_open_folder,
                R.id.action_open_folder,
                onClick,
                onLongClick);
    }

    @Override
    public boolean onSelected() {
        Map properties = MapsKt.createMapBuilder();
        properties.put("type", "open_folder");
        // Logging runs before super.onSelected(), so an exception thrown here skips the inherited
        // handling. The class-name argument is read by reflection, so it follows a rename of the
        // class.
        LoggingDecoratorsKt.event(
                "share_action",
                SetsKt.emptySet(),
                MapsKt.build(properties),
                Reflection.getOrCreateKotlinClass(OpenSharedFolderMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
