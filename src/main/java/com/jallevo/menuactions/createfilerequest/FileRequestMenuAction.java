/*
 * Menu action attached to the file-request menu resource and the mi_share_file_request item. It
 * offers only the two-listener constructor, so callers must pass a subListener argument, which may
 * be null. When selected, it logs file_action with type=create_upload_link and returns the result
 * of SingleMenuAction.onSelected.
 */
package com.jallevo.menuactions.createfilerequest;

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
import kotlin.jvm.internal.Reflection;

public final class FileRequestMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public FileRequestMenuAction(Function1<? super MenuAction, Unit> listener, Function1<? super SingleMenuAction, Unit> subListener) {
        super(R.menu.menu_action_file_request, R.id.mi_share_file_request, listener, subListener);
    }

    @Override
    public boolean onSelected() {
        Map properties = MapsKt.createMapBuilder();
        // The logged type is create_upload_link, not a name taken from the resource ids.
        properties.put("type", "create_upload_link");
        Map eventProperties = MapsKt.build(properties);
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventProperties,
                Reflection.getOrCreateKotlinClass(FileRequestMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
