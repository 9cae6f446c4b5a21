package com.jallevo.subscriptions;

/**
 * The client data channel's batch response type, under the "clientdata" key.
 */
public abstract class SubscriptionsClientDataModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        @EventBatchResponseTypeBindings
        public final Class<? extends EventBatchResponse<?>> provideClientDataResponse$clientdata() {
            return ClientDataEventBatchResponse.class;
        }
    }
}
