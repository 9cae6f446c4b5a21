/*
 * Menu action for the upload-link item, with only the two-listener constructor. Each selection
 * logs a file_action event typed create_upload_link, then returns the base onSelected result.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;
import kotlin.Unit;

public final class UploadLinkMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public UploadLinkMenuAction(Function1<? super MenuAction, Unit> onClickListener, Function1<? super SingleMenuAction, Unit> onPrepareListener) {
        super(R.menu.menu_action_upload_link, R.id.mi_share_upload_link, onClickListener, onPrepareListener);
    }

    @Override
    public boolean onSelected() {
        Map attributes = MapsKt.createMapBuilder();
        // The logged type is create_upload_link rather than the class name; the class's simple
        // name is passed as a separate argument.
        attributes.put("type", "create_upload_link");
        Map properties = MapsKt.build(attributes);
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), properties, Reflection.getOrCreateKotlinClass(UploadLinkMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
