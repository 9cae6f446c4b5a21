/*
 * Receives the errors and events that EventsLoggerAspect dispatches to each listener registered
 * through subscribe.
 */
package com.jallevo.tracking;

import java.util.Map;

public abstract class AspectListener {
    public abstract void onAspectErrorLogged(Throwable throwable, String message);
    public abstract void onAspectEventLogged(String event, String[] tags, Map<String, Object> attributes, Object result);
}
