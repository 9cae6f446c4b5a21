/*
 * Lets an untyped caller deliver an event to a SharePermissionsChangedEvent.Listener: the Object
 * is cast, then passed to onEvent.
 */
package com.jallevo.abstraction.networking.clients;

public final class SharesClient$SharePermissionsChangedEvent$Listener$_CC {
    public static void $default$onEvent(SharesClient.SharePermissionsChangedEvent.Listener listener, Object event) {
        listener.onEvent((SharesClient.SharePermissionsChangedEvent) event);
    }
}
