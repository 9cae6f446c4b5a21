/*
 * Supplies the diff channel to the dependency graph: the response class its event batches are read
 * into, a DiffSubscriptionsApi composed once per user scope, and the adapters for event types,
 * diff entries and share requests. All of it lives on the one Companion instance.
 */
package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;

/**
 * The diff channel's API, its batch response type under the "diff" key, and the adapters its
 * entries are read with.
 */
public abstract class SubscriptionsDiffModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        @EventBatchResponseTypeBindings
        public final Class<? extends EventBatchResponse<?>> bindDiffResponse$diff() {
            return DiffEventBatchResponse.class;
        }

        @UserScope
        public final DiffSubscriptionsApi provideDiffSubscriptionsApi$diff(ApiComposer apiComposer) {
            // Composed from the shared ApiComposer without the longer read timeout that the
            // subscription API gets.
            return apiComposer.compose(DiffSubscriptionsApi.class);
        }

        public final TypeAdapter<?> provideEventTypeAdapter() {
            // A shared instance: every call returns the same adapter.
            return EventTypeTypeAdapter.INSTANCE;
        }

        public final TypeAdapterFactory providePCDiffEntryAdapterFactory() {
            return DiffEntryTypeAdapterFactory.INSTANCE;
        }

        public final TypeAdapter<?> providePCShareRequestAdapter() {
            // Unlike the other adapters here, a new PCShareRequestTypeAdapter is built on each
            // call.
            return new PCShareRequestTypeAdapter();
        }
    }
}
