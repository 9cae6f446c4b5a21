/*
 * Binds SubscriptionIdStore to DatabaseSubscriptionIdStore, with one shared instance per user
 * scope.
 */
package com.jallevo.networking.subscribe.store;

import com.jallevo.graph.UserScope;

import dagger.Binds;

@dagger.Module
public abstract class SubscriptionStoreModule {

	@UserScope
	@Binds
	abstract SubscriptionIdStore provideSubscriptionIdStore(DatabaseSubscriptionIdStore store);

}
