/*
 * A Dagger module, which also pulls in the handler and store modules, that supplies the
 * user-scoped parts the subscription code needs: a user info stream, a chunk size strategy and the
 * calls factory.
 */
package com.jallevo.networking.subscribe;

import android.content.Context;

import com.jallevo.account.UserInfo;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.components.UserInfoStream;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.AccountDiffEntry;
import com.jallevo.networking.subscribe.handlers.SubscribeHandlersModule;
import com.jallevo.networking.subscribe.store.SubscriptionStoreModule;

import dagger.Binds;
import dagger.Provides;

import rx.Observable;

@dagger.Module(
        includes = {
                SubscribeHandlersModule.class,
                SubscriptionStoreModule.class
        }
)
public abstract class SubscriptionsModule {

    @UserScope
    @UserInfoStream
    @Provides
    static Observable<UserInfo> provideUserInfoStream(SubscriptionStreamsProvider provider) {
        // Each account diff entry becomes its UserInfo, so the stream emits whenever an account
        // diff arrives.
        return provider.accountOperations()
                .map(AccountDiffEntry::userInfo);
    }

    @UserScope
    @Provides
    static ChunkSizeStrategy provideChunkSizeStrategy(@Global Context context) {
        // Built from the global Context. SubscriptionManager reads one chunk size from it when it
        // is constructed.
        return new HeapSizeChunkSizeStrategy(context);
    }

    @UserScope
    @Binds
    abstract SubscriptionCallsFactory provideSubscriptionCallFactory(SubscribeResponseCallsFactory callsFactory);
}
