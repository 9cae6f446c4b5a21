/*
 * Supplies the TrashFolderClient bound by TrashFolderModule.provideCryptoTrashFolderClient. On
 * each get(), provideInstance resolves the API factory and subscription streams but keeps the
 * access token as a Provider. proxyProvideCryptoTrashFolderClient then calls the module method and
 * checks its result before returning it.
 */
package com.jallevo.navigation.trash;

import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.subscriptions.SubscriptionStreamsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrashFolderModule_ProvideCryptoTrashFolderClientFactory implements Factory<TrashFolderClient> {
  /**
   * Passed on unresolved, so the module method and the client it builds decide when the token is
   * read.
   */
  private final Provider<String> accessTokenProvider;

  private final Provider<PCloudApiFactory> apiFactoryProvider;

  private final Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider;

  public TrashFolderModule_ProvideCryptoTrashFolderClientFactory(
      Provider<String> accessTokenProvider, Provider<PCloudApiFactory> apiFactoryProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.apiFactoryProvider = apiFactoryProvider;
    this.subscriptionStreamsProvider = subscriptionStreamsProvider;
  }

  @Override
  public TrashFolderClient get() {
    return provideInstance(accessTokenProvider, apiFactoryProvider, subscriptionStreamsProvider);
  }

  public static TrashFolderClient provideInstance(Provider<String> accessTokenProvider,
      Provider<PCloudApiFactory> apiFactoryProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider) {
    // The API factory and subscription streams are resolved once for each client created.
    return proxyProvideCryptoTrashFolderClient(accessTokenProvider, apiFactoryProvider.get(), subscriptionStreamsProvider.get());
  }

  public static TrashFolderModule_ProvideCryptoTrashFolderClientFactory create(
      Provider<String> accessTokenProvider, Provider<PCloudApiFactory> apiFactoryProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider) {
    return new TrashFolderModule_ProvideCryptoTrashFolderClientFactory(accessTokenProvider, apiFactoryProvider, subscriptionStreamsProvider);
  }

  public static TrashFolderClient proxyProvideCryptoTrashFolderClient(
      Provider<String> accessTokenProvider, PCloudApiFactory apiFactory,
      SubscriptionStreamsProvider subscriptionStreamsProvider) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the consumer.
    return Preconditions.checkNotNull(TrashFolderModule.provideCryptoTrashFolderClient(accessTokenProvider, apiFactory, subscriptionStreamsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
