/*
 * Forwards an untyped event to a SharesFetchedEvent.Listener's onEvent after casting it to
 * SharesFetchedEvent.
 */
package com.jallevo.abstraction.networking.clients;

public final class SharesClient$SharesFetchedEvent$Listener$_CC {
    public static void $default$onEvent(SharesClient.SharesFetchedEvent.Listener listener, Object event) {
        listener.onEvent((SharesClient.SharesFetchedEvent) event);
    }
}
