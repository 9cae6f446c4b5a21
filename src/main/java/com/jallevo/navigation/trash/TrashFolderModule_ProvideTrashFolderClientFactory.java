/*
 * Supplies TrashFolderClient instances to the dependency graph by delegating to
 * TrashFolderModule.provideTrashFolderClient. A call to get() goes through provideInstance, which
 * resolves the API factory and the subscription streams at once. The access-token Provider is
 * passed on unresolved, so the token is read only when the module code calls it. The result is
 * checked for null before it is returned.
 */
package com.jallevo.navigation.trash;

import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.subscriptions.SubscriptionStreamsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrashFolderModule_ProvideTrashFolderClientFactory implements Factory<TrashFolderClient> {
  /**
   * Kept as a Provider rather than a resolved String and handed to the module unchanged.
   */
  private final Provider<String> accessTokenProvider;

  private final Provider<PCloudApiFactory> apiFactoryProvider;

  private final Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider;

  public TrashFolderModule_ProvideTrashFolderClientFactory(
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
    return proxyProvideTrashFolderClient(accessTokenProvider, apiFactoryProvider.get(), subscriptionStreamsProvider.get());
  }

  public static TrashFolderModule_ProvideTrashFolderClientFactory create(
      Provider<String> accessTokenProvider, Provider<PCloudApiFactory> apiFactoryProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider) {
    // Only stores the three providers; nothing is resolved until get() is called.
    return new TrashFolderModule_ProvideTrashFolderClientFactory(accessTokenProvider, apiFactoryProvider, subscriptionStreamsProvider);
  }

  public static TrashFolderClient proxyProvideTrashFolderClient(
      Provider<String> accessTokenProvider, PCloudApiFactory apiFactory,
      SubscriptionStreamsProvider subscriptionStreamsProvider) {
    // A null from the module method throws a NullPointerException carrying this message, so a null
    // client never reaches callers.
    return Preconditions.checkNotNull(TrashFolderModule.provideTrashFolderClient(accessTokenProvider, apiFactory, subscriptionStreamsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
