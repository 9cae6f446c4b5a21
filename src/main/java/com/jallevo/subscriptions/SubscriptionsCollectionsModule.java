package com.jallevo.subscriptions;

/**
 * The file collections channel's batch response type, under the "collections" key.
 */
public abstract class SubscriptionsCollectionsModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        @EventBatchResponseTypeBindings
        public final Class<? extends EventBatchResponse<?>> bindCollectionsEventBatchResponse$collections() {
            return CollectionsEventBatchResponse.class;
        }
    }
}
