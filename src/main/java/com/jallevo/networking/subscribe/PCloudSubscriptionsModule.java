/*
 * Dagger module that wires the user-scoped subscription parts. It exposes the concrete manager as
 * SubscriptionManager and registers it with the user-scope disposable. One stream provider
 * instance is bound under both its concrete and interface types, and the user info stream is
 * derived from account diffs. It also builds the subscription API with a longer read timeout and
 * supplies the chunk size, retry, calls factory and notification manager bindings, pulling in the
 * store and handler modules.
 */
package com.jallevo.networking.subscribe;

import android.content.Context;

import com.jallevo.account.UserInfo;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.components.UserInfoStream;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.AccountDiffEntry;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.subscribe.handlers.PcloudSubscribeHandlersModule;
import com.jallevo.networking.subscribe.store.SubscriptionStoreModule;
import com.jallevo.utils.CompositeDisposable;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import rx.Observable;

@Module(includes = {
        SubscriptionStoreModule.class,
        PcloudSubscribeHandlersModule.class})
public abstract class PCloudSubscriptionsModule {

    @UserScope
    @Provides
    static SubscriptionManager provideSubscriptionManager(@UserScope CompositeDisposable disposable, PCloudSubscriptionManager impl){
        // Registers the manager with the user-scope disposable so it is disposed together with
        // that scope, and returns the same instance.
        disposable.add(impl);
        return impl;
    }

    // Not scoped, so each injection builds a new strategy and reads the heap class again.
    @Provides
    static ChunkSizeStrategy provideChunkSizeStrategy(@Global Context context){
        return new HeapSizeChunkSizeStrategy(context);
    }

    @UserInfoStream
    @UserScope
    @Provides
    static Observable<UserInfo> provideUserInfoStream(SubscriptionStreamsProvider provider){
        // Maps each account diff to its user info. Since the stream provider is shared, this
        // observable sees the same account events as the manager.
        return provider.accountOperations().map(AccountDiffEntry::userInfo);
    }

    @UserScope
    @Provides
    static RealSubscriptionStreamProvider provideRealStreamProvider(){
        return new RealSubscriptionStreamProvider();
    }

    @UserScope
    @Provides
    static SubscriptionStreamsProvider provideSubscriptionStreamProvider(RealSubscriptionStreamProvider provider){
        // Returns the same user-scoped instance, so code that injects the interface and the
        // manager that injects the concrete class share one set of streams.
        return provider;
    }

    @UserScope
    @Provides
    static SubscriptionApi provideSubscriptionApi(ApiComposer apiComposer) {
        // Uses a client with a 120 second read timeout for this API only, built from a new builder
        // of the composer's client.
        return apiComposer.newBuilder()
                .apiClient(apiComposer.apiClient().newBuilder()
                        .setReadTimeout(120, TimeUnit.SECONDS).create()).create()
                .compose(SubscriptionApi.class);
    }

    @UserScope
    @Binds
    abstract SubscriptionCallsFactory provideSubscriptionCallFactory(SubscribeResponseCallsFactory callsFactory);

    @Provides
    @UserScope
    static RetryStrategy provideSubscriptionRetryStrategy(LinearRetryStrategy retryStrategy){
        return retryStrategy;
    }

    @Provides
    @UserScope
    static PCNotificationManager provideNotificationManager(EventDriver eventDriver, PCApiConnector apiConnector, DBHelper dbHelper){
        return new PCNotificationManager(eventDriver, apiConnector, dbHelper);
    }

}
