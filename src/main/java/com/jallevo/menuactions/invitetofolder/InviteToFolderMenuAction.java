/*
 * Builds the invite-to-folder entry of a file action menu: it registers its menu resource and item
 * id with SingleMenuAction, and on selection it logs a "file_action" event before deferring to the
 * superclass. It has no defaults-mask constructor, so callers pass both callbacks explicitly.
 */
package com.jallevo.menuactions.invitetofolder;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.SingleMenuAction;

import java.util.Map;

import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class InviteToFolderMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public InviteToFolderMenuAction(Function1<? super MenuAction, Unit> onAction,
                                    Function1<? super SingleMenuAction, Unit> onSingleAction) {
        // The item id is R.id.mi_share_folder, whose name differs from those of its menu resource
        // and class.
        super(R.menu.menu_action_invite_to_folder, R.id.mi_share_folder, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = MapsKt.createMapBuilder();
        // The logged type is "create_share", not a value matching the class or menu name.
        params.put("type", "create_share");
        Map eventData = MapsKt.build(params);
        // Logging comes first, so the event is recorded whatever super.onSelected() returns. The
        // tag is InviteToFolderMenuAction.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventData, Reflection.getOrCreateKotlinClass(InviteToFolderMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
