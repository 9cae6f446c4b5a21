/*
 * Dagger module that gathers subscription handlers into a multibound set and wraps that set in one
 * CompositeResponseHandler. The wrapper is cached for the user scope. contributeDefaultHandlers
 * adds four handlers, the favourites handler among them.
 */
package com.jallevo.networking.subscribe.handlers;

import com.jallevo.graph.UserScope;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@dagger.Module
public class PcloudSubscribeHandlersModule {

    @UserScope
    @Provides
    SubscriptionResponseHandler provideHandler(Set<SubscriptionResponseHandler> handlers){
        return new CompositeResponseHandler(handlers);
    }

    @ElementsIntoSet
    @Provides
     static Set<SubscriptionResponseHandler> contributeDefaultHandlers(
                                                DiffSubscriptionHandler diffHandler,
                                                FavoriteFilesResponseHandler favoritesHandler,
                                                ClientDataSubscriptionHandler clientDataHandler,
                                                NotificationSubscriptionHandler notificationsHandler) {
        // A HashSet keeps no insertion order, so the set's order need not match the argument
        // order.
        HashSet<SubscriptionResponseHandler> set = new HashSet<>(Arrays.asList(
                diffHandler,
                favoritesHandler,
                clientDataHandler,
                notificationsHandler
        ));
        return set;
    }
}
