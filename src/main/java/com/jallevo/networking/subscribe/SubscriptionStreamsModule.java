/*
 * A Dagger module that creates one user-scoped RealSubscriptionStreamProvider and exposes that
 * same object as SubscriptionStreamsProvider.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.graph.UserScope;

import dagger.Provides;

@dagger.Module
public class SubscriptionStreamsModule {

    @UserScope
    @Provides
    public SubscriptionStreamsProvider subscriptionStreamsProvider(RealSubscriptionStreamProvider provider){
        return provider;
    }

    @Provides
    @UserScope
    RealSubscriptionStreamProvider realSubscriptionStreamProvider(){
        return new RealSubscriptionStreamProvider();
    }
}
