/*
 * Creates TrashFolderClientImpl instances for Dagger. provideInstance resolves the API and
 * subscription stream providers once for each client built. It passes the access token provider as
 * is, because the client calls get() on it inside each trash API request, so every request uses
 * whatever token the provider returns at that moment.
 */
package com.jallevo.navigation.trash;

import com.jallevo.networking.task.trash.TrashFolderApi;
import com.jallevo.subscriptions.SubscriptionStreamsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrashFolderClientImpl_Factory implements Factory<TrashFolderClientImpl> {
  private final Provider<String> accessTokenProvider;

  private final Provider<TrashFolderApi> trashApiProvider;

  private final Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider;

  public TrashFolderClientImpl_Factory(Provider<String> accessTokenProvider,
      Provider<TrashFolderApi> trashApiProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.trashApiProvider = trashApiProvider;
    this.subscriptionStreamsProvider = subscriptionStreamsProvider;
  }

  @Override
  public TrashFolderClientImpl get() {
    return provideInstance(accessTokenProvider, trashApiProvider, subscriptionStreamsProvider);
  }

  public static TrashFolderClientImpl provideInstance(Provider<String> accessTokenProvider,
      Provider<TrashFolderApi> trashApiProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider) {
    // Only the token stays a Provider; the API and stream provider are fixed for the life of the
    // client.
    return new TrashFolderClientImpl(accessTokenProvider, trashApiProvider.get(), subscriptionStreamsProvider.get());
  }

  public static TrashFolderClientImpl_Factory create(Provider<String> accessTokenProvider,
      Provider<TrashFolderApi> trashApiProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider) {
    return new TrashFolderClientImpl_Factory(accessTokenProvider, trashApiProvider, subscriptionStreamsProvider);
  }

  /**
   * For callers with resolved dependencies; the token must still be supplied as a Provider, as the
   * constructor requires.
   */
  public static TrashFolderClientImpl newTrashFolderClientImpl(Provider<String> accessTokenProvider,
      TrashFolderApi trashApi, SubscriptionStreamsProvider subscriptionStreamsProvider) {
    return new TrashFolderClientImpl(accessTokenProvider, trashApi, subscriptionStreamsProvider);
  }
}
