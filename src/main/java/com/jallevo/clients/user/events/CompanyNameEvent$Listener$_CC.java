/*
 * Forwards an untyped event to the Listener's typed handler; a non-null event of another type
 * throws ClassCastException.
 */
package com.jallevo.clients.user.events;

public final class CompanyNameEvent$Listener$_CC {

    public static void $default$onEventMainThread(CompanyNameEvent.Listener listener, Object event) {
        listener.onEventMainThread((CompanyNameEvent) event);
    }
}
