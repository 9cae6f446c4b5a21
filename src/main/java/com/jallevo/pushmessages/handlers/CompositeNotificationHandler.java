/*
 * Passes one PushMessage to a set of handlers in turn and reports whether any of them accepted it.
 */
package com.jallevo.pushmessages.handlers;

import com.jallevo.pushmessages.models.PushMessage;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeNotificationHandler implements NotificationHandler {
    private final Set<NotificationHandler> handlers;

    public CompositeNotificationHandler(Set<NotificationHandler> handlers) {
        Intrinsics.checkNotNullParameter(handlers, "handlers");
        this.handlers = handlers;
    }

    @Override
    public boolean handleNotification(PushMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");

        // Stops at the first handler that returns true, in the set's iteration order. An empty
        // set, or a message no handler accepts, gives false.
        for (NotificationHandler handler : (Iterable<? extends NotificationHandler>) handlers) {
            if(handler.handleNotification(message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Prints the class name followed by the set's own toString.
        return CompositeNotificationHandler.class.getSimpleName() + handlers;
    }
}
