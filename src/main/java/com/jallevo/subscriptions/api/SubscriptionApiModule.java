/*
 * Wires the subscription networking layer into the dependency graph for the user scope. It
 * declares a keyed map of event stream adapters and adds the "diff" adapter to it. It binds the
 * batch response factory and the retry strategy to their default implementations, and adds the
 * diff channel updater to the updater set. It builds the SubscriptionApi from the shared
 * ApiComposer, but with a client of its own.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.subscriptions.SubscriptionChannelUpdater;
import com.jallevo.subscriptions.SubscriptionChannelUpdaters;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;
import dagger.multibindings.StringKey;

import java.util.Map;
import java.util.concurrent.TimeUnit;

@dagger.Module
@UserScope
public abstract class SubscriptionApiModule {

    @EventStreamAdapters
    @Multibinds
    abstract Map<String, EventStreamAdapter<?>> declareEventStreamAdapters();

    @Binds
    @UserScope
    abstract EventBatchResponseFactory bindEventBatchResponseFactory(DefaultEventBatchResponseFactory factory);

    /**
     * Keys in this qualified map must be unique: a second entry under "diff" makes graph
     * construction fail.
     */
    @EventStreamAdapters
    @Binds
    @StringKey("diff")
    @IntoMap
    abstract EventStreamAdapter<?> bindDiffEventStreamAdapter(SublistDiffEventsStreamAdapter adapter);

    @Binds
    @SubscriptionChannelUpdaters
    @IntoSet
    abstract SubscriptionChannelUpdater<?> bindDiffUdpater(DiffChannelUpdater updater);

    @Provides
    @UserScope
    static SubscriptionApi provideSubscriptionApi(ApiComposer composer) {
        // Subscriptions are long-polling calls, so they get a longer read timeout.
        return composer.newBuilder()
                .apiClient(composer.apiClient().newBuilder()
                        .readTimeout(120, TimeUnit.SECONDS)
                        .create())
                .create()
                .compose(SubscriptionApi.class);
    }

    @Provides
    @UserScope
    static RetryStrategy provideSubscriptionRetryStrategy(DefaultRetryStrategy defaultRetryStrategy) {
        return defaultRetryStrategy;
    }
}
