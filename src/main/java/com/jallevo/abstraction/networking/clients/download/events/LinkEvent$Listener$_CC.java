/*
 * Forwards an untyped event to a LinkEvent.Listener by casting it to LinkEvent and calling
 * onEventMainThread.
 */
package com.jallevo.abstraction.networking.clients.download.events;

public final class LinkEvent$Listener$_CC {
    public static void $default$onEventMainThread(LinkEvent.Listener listener, Object event) {
        listener.onEventMainThread((LinkEvent) event);
    }
}
