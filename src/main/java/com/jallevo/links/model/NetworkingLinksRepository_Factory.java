/*
 * Supplies NetworkingLinksRepository instances for dependency injection. create wraps two
 * providers in a factory, and each get call resolves the SubscriptionManager at that moment. The
 * LinksApi provider is handed over unresolved, so the repository itself decides when the API is
 * obtained.
 */
package com.jallevo.links.model;

import com.jallevo.links.networking.LinksApi;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkingLinksRepository_Factory implements Factory<NetworkingLinksRepository> {
  private final Provider<SubscriptionManager> subscriptionsManagerProvider;

  private final Provider<LinksApi> apiProvider;

  @Override
  public NetworkingLinksRepository get() {
    // Builds a new repository on every call. apiProvider is passed as a provider rather than
    // through get, which matches the Provider parameter of newInstance.
    return newInstance(subscriptionsManagerProvider.get(), apiProvider);
  }

  private NetworkingLinksRepository_Factory(
      Provider<SubscriptionManager> subscriptionsManagerProvider,
      Provider<LinksApi> apiProvider) {
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.apiProvider = apiProvider;
  }

  public static NetworkingLinksRepository_Factory create(
      Provider<SubscriptionManager> subscriptionsManagerProvider,
      Provider<LinksApi> apiProvider) {
    return new NetworkingLinksRepository_Factory(subscriptionsManagerProvider, apiProvider);
  }

  /**
   * Construction path that get uses; it can also be called without a factory, and it still takes
   * the API as a provider, not an instance.
   */
  public static NetworkingLinksRepository newInstance(SubscriptionManager subscriptionsManager,
      Provider<LinksApi> api) {
    return new NetworkingLinksRepository(subscriptionsManager, api);
  }
}
