/*
 * Dagger factory for FilesStatisticsInitializer. Each get takes the statistics store and coroutine
 * scope from their providers at once but wraps the subscription manager provider in
 * DoubleCheck.lazy, so the manager is resolved only when first requested through that Lazy and
 * then reused. create builds the factory and newInstance does the construction.
 */
package com.jallevo.database;

import com.jallevo.subscriptions.SubscriptionManager;

import kotlinx.coroutines.CoroutineScope;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilesStatisticsInitializer_Factory implements Factory<FilesStatisticsInitializer> {
  private final Provider<QueryStatisticsStore> statisticsStoreProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CoroutineScope> sessionScopeProvider;

  private FilesStatisticsInitializer_Factory(
      Provider<QueryStatisticsStore> statisticsStoreProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CoroutineScope> sessionScopeProvider) {
    this.statisticsStoreProvider = statisticsStoreProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.sessionScopeProvider = sessionScopeProvider;
  }

  @Override
  public FilesStatisticsInitializer get() {
    // DoubleCheck.lazy returns a thread-safe Lazy that calls the provider once, on its first get,
    // and caches the result.
    return newInstance(statisticsStoreProvider.get(), DoubleCheck.lazy(subscriptionManagerProvider), sessionScopeProvider.get());
  }

  public static FilesStatisticsInitializer_Factory create(
      Provider<QueryStatisticsStore> statisticsStoreProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CoroutineScope> sessionScopeProvider) {
    return new FilesStatisticsInitializer_Factory(statisticsStoreProvider, subscriptionManagerProvider, sessionScopeProvider);
  }

  public static FilesStatisticsInitializer newInstance(QueryStatisticsStore statisticsStore,
      Lazy<SubscriptionManager> subscriptionManagerProvider, CoroutineScope sessionScope) {
    return new FilesStatisticsInitializer(statisticsStore, subscriptionManagerProvider, sessionScope);
  }
}
