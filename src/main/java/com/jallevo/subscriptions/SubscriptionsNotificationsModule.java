package com.jallevo.subscriptions;

/**
 * The notifications channel's batch response type, under the "notifications" key.
 */
public abstract class SubscriptionsNotificationsModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        @EventBatchResponseTypeBindings
        public final Class<? extends EventBatchResponse<?>> bindNotificationsResponse$notifications() {
            return NotificationsEventBatchResponse.class;
        }
    }
}
