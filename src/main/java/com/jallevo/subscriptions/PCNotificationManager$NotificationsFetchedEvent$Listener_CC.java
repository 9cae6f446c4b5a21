/*
 * Static bridge that casts an untyped event to NotificationsFetchedEvent and forwards it to the
 * listener's typed handler; any other event type throws ClassCastException.
 */
package com.jallevo.subscriptions;

public final class PCNotificationManager$NotificationsFetchedEvent$Listener_CC {
    public static void $default$onEventMainThread(PCNotificationManager.NotificationsFetchedEvent.Listener listenerInterface, Object event) {
        listenerInterface.onEventMainThread((PCNotificationManager.NotificationsFetchedEvent)event);
    }
}
