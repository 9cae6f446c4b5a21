/*
 * Casts an untyped event to ShareStoppedEvent and hands it to the listener's onEvent; other types
 * throw ClassCastException.
 */
package com.jallevo.abstraction.networking.clients;

public final class SharesClient$ShareStoppedEvent$Listener$_CC {
    public static void $default$onEvent(SharesClient.ShareStoppedEvent.Listener listener, Object event) {
        listener.onEvent((SharesClient.ShareStoppedEvent) event);
    }
}
