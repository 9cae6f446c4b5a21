/*
 * Forwards an untyped event to a SendPublicLinkEvent.Listener by casting it and calling onEvent.
 */
package com.jallevo.abstraction.networking.clients.download.events;

public final class SendPublicLinkEvent$Listener$_CC {
    public static void $default$onEvent(SendPublicLinkEvent.Listener listener, Object event) {
        listener.onEvent((SendPublicLinkEvent) event);
    }
}
