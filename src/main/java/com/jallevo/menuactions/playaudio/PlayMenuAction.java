/*
 * Builds the play entry of a file action menu: it registers its menu resource and item id with
 * SingleMenuAction, and on selection it logs a "file_action" event with type "set_as_media_queue"
 * before deferring to the superclass. Its one-argument constructor routes through the mask bridge
 * so that onSingleAction ends up null.
 */
package com.jallevo.menuactions.playaudio;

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

public final class PlayMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public PlayMenuAction(Function1<? super MenuAction, Unit> onAction) {
        // The mask of 2 makes the bridge below discard the null onSingleAction and pass null on,
        // so the action has no single-item callback. The bridge never reads the marker, so null is
        // accepted.
        this(onAction, null, 2, null);
    }

    // Default-arguments bridge: bit 2 of the mask leaves onSingleAction unset.
    public PlayMenuAction(Function1 onAction, Function1 onSingleAction, int defaultsMask, DefaultConstructorMarker marker) {
        // With a mask of 2, onSingleAction becomes null. With a mask of 0, it is kept as given.
        this(onAction, (defaultsMask & 2) != 0 ? null : onSingleAction);
    }

    public PlayMenuAction(Function1<? super MenuAction, Unit> onAction,
                          Function1<? super SingleMenuAction, Unit> onSingleAction) {
        super(R.menu.menu_action_play, R.id.action_play, onAction, onSingleAction);
    }

    @Override
    public boolean onSelected() {
        Map params = MapsKt.createMapBuilder();
        // The logged type is "set_as_media_queue", not "play".
        params.put("type", "set_as_media_queue");
        Map eventData = MapsKt.build(params);
        // Logging runs before super.onSelected(), so the event is recorded whatever that call
        // returns. The tag is the simple class name, PlayMenuAction.
        LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), eventData, Reflection.getOrCreateKotlinClass(PlayMenuAction.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        return super.onSelected();
    }
}
