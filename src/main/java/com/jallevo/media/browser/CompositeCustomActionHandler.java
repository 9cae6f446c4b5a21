/*
 * Combines several custom action handlers into one by routing each action name to the single
 * handler that declared it. The routing table is built once in the constructor from each handler's
 * supported actions. onCustomAction looks the action up and delegates to that handler. The
 * supported set reported outward is exactly the table's keys.
 */
package com.jallevo.media.browser;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CompositeCustomActionHandler implements CustomActionHandler {
    private final Map<String, CustomActionHandler> actionToHandlerMap;
    private final Set<String> supportedActions;

    public CompositeCustomActionHandler(@CustomActionHandlers Set<CustomActionHandler> trackers) {
        this((Iterable<CustomActionHandler>) trackers);
    }

    public CompositeCustomActionHandler(CustomActionHandler... trackers) {
        this((Iterable<CustomActionHandler>) Arrays.asList(trackers));
    }

    public CompositeCustomActionHandler(Iterable<CustomActionHandler> trackers) {
        // LinkedHashMap keeps actions in handler order. For example, handler A with {x, y}
        // followed by handler B with {z} reports x, y, z.
        Map<String, CustomActionHandler> map = new LinkedHashMap<>();
        for (CustomActionHandler tracker : trackers) {
            for (String action : tracker.getSupportedActions()) {
                // put returns the previous mapping. A second handler claiming the same action
                // therefore aborts construction with an IllegalArgumentException naming that
                // action.
                if (map.put(action, tracker) != null) {
                    throw new IllegalArgumentException("Action \"" + action + "\" is handled multiple times.");
                }
            }
        }
        this.actionToHandlerMap = map;
        // This is a live view of the map's keys, and it stays accurate because the map is not
        // changed after construction.
        this.supportedActions = actionToHandlerMap.keySet();
    }

    @Override
    public Set<String> getSupportedActions() {
        return supportedActions;
    }

    @Override
    public Bundle onCustomAction(String action, Bundle extras) throws InterruptedException {
        CustomActionHandler handler = actionToHandlerMap.get(action);
        final Bundle bundle;
        // Unknown actions and handlers that return null end in the same IllegalArgumentException,
        // so callers never receive a null bundle. An InterruptedException from a handler passes
        // through.
        if (handler == null || (bundle = handler.onCustomAction(action, extras)) == null) {
            throw new IllegalArgumentException("Action not supported.");
        }
        return bundle;
    }
}
