/*
 * Supplies the one NotificationHandler that callers receive by wrapping the set of handlers in a
 * CompositeNotificationHandler. The static provideNotificationHandler and its Companion method do
 * the same work. The abstract methods each take a concrete handler type and return it as
 * NotificationHandler, and one declares the handler set.
 */
package com.jallevo.pushmessages.handlers;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class PushNotificationsModule {
    public static final Companion Companion = new Companion();

    /**
     * Static entry point that forwards to the Companion, so callers don't need a reference to the
     * Companion.
     */
    public static final NotificationHandler provideNotificationHandler(Set<NotificationHandler> handlers) {
        return Companion.provideNotificationHandler(handlers);
    }

    public abstract NotificationHandler bindMarketingNotificationHandler$pushmessages_release(DeepLinkNotificationHandler deepLinkNotificationHandler);

    public abstract NotificationHandler bindUrlNotificationHandler$pushmessages_release(UrlNotificationHandler urlNotificationHandler);

    public abstract NotificationHandler provideSystemNotificationHandler$pushmessages_release(SystemNotificationHandler systemNotificationHandler);

    public abstract Set<NotificationHandler> declarePushNotificationHandlerSet();

    public static final class Companion {
        private Companion() {
        }

        public final NotificationHandler provideNotificationHandler(Set<NotificationHandler> handlers) {
            Intrinsics.checkNotNullParameter(handlers, "handlers");
            return new CompositeNotificationHandler(handlers);
        }
    }
}
