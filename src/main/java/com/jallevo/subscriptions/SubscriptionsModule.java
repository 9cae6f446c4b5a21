/*
 * Dagger module for user-scoped subscription wiring. It binds the chunk-size strategy, the
 * diff-info store and both stream-provider types to concrete classes. It declares two qualified
 * sets that may stay empty and adds three channels to the channel set. The subscription manager
 * and the stream provider are registered with the shared CompositeDisposable, so they are disposed
 * along with it.
 */
package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;
import com.jallevo.subscriptions.api.SubscriptionApiModule;
import com.jallevo.utils.CompositeDisposable;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.Multibinds;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("WeakerAccess")
@Module(
        includes = {
                SubscriptionApiModule.class,
        }
)
public abstract class SubscriptionsModule {

    @UserScope
    @Binds
    abstract ChunkSizeStrategy provideChunkSizeStrategy(HeapSizeChunkSizeStrategy chunkSizeStrategy);

    // Multibinds makes the handler set injectable even when nothing contributes to it; this module
    // adds no handlers.
    @SubscriptionChannelHandlers
    @Multibinds
    abstract Set<SubscriptionChannelHandler<?>> declareSubscriptionChannelHandlers();

    @SubscriptionChannels
    @Multibinds
    abstract Set<SubscriptionChannel<?>> declareSubscriptionChannelsSet();

    // ElementsIntoSet merges all three channels into the qualified channel set, next to any
    // contributions made elsewhere. Because the result is a HashSet, channels that are equal
    // collapse into a single element.
    @SubscriptionChannels
    @Provides
    @ElementsIntoSet
    static Set<SubscriptionChannel<?>> bindSubscriptionChannels(DiffChannel diffChannel,
                                                                ClientDataChannel clientDataChannel,
                                                                NotificationsChannel notificationsChannel){
        return new HashSet<>(Arrays.asList(diffChannel, clientDataChannel, notificationsChannel));
    }

    @UserScope
    @Binds
    abstract DiffInfoStore bindDiffInfoStore(DatabaseDiffInfoStore diffInfoStore);

    @UserScope
    @Provides
    static SubscriptionManager provideSubscriptionManager(RealSubscriptionManager subscriptionManager, CompositeDisposable disposable){
        disposable.add(subscriptionManager);
        return subscriptionManager;
    }

    @UserScope
    @Provides
    static RealSubscriptionStreamProvider provideRealStreamProvider(CompositeDisposable disposable) {
        final RealSubscriptionStreamProvider streamProvider = new RealSubscriptionStreamProvider();
        disposable.add(streamProvider);
        return streamProvider;
    }

    // Exposes the same scoped instance under its interface type. Both types therefore resolve to
    // one object, and that object is added to the disposable only once.
    @UserScope
    @Provides
    static SubscriptionStreamsProvider provideSubscriptionStreamProvider(RealSubscriptionStreamProvider subscriptionStreamProvider){
        return subscriptionStreamProvider;
    }
}
