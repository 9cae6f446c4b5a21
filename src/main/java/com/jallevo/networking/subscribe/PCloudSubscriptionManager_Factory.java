/*
 * Dagger factory for the subscription manager. It stores one provider per constructor dependency,
 * and each get() resolves them in constructor order and builds a new manager. The response handler
 * provider is passed on unresolved. The business users manager, favourites manager and auto-upload
 * client are wrapped with DoubleCheck.lazy, so each is created at most once, on first use.
 * create() builds the factory from providers, while newPCloudSubscriptionManager() builds a
 * manager directly from values that are already resolved.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.ApplicationStateProvider;
import com.jallevo.FavouritesManager;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.user.UserProvider;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.subscribe.handlers.SubscriptionResponseHandler;
import com.jallevo.networking.subscribe.store.SubscriptionIdStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PCloudSubscriptionManager_Factory implements Factory<PCloudSubscriptionManager> {
  /**
   * Providers are kept instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<ApplicationStateProvider> applicationStateProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<ChunkSizeStrategy> chunkSizeStrategyProvider;

  private final Provider<SubscriptionIdStore> subscriptionIdStoreProvider;

  private final Provider<RealSubscriptionStreamProvider> streamProvider;

  private final Provider<SubscriptionCallsFactory> subscriptionCallsFactoryProvider;

  private final Provider<SubscriptionResponseHandler> responseHandlerProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<SharesClient> sharesClientProvider;

  private final Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider;

  private final Provider<BusinessUsersManager> businessUsersManagerProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<AutoUploadClient> autoUploadClientProvider;

  /**
   * Resolved once per get(), so the device id stays fixed for the life of the manager it builds.
   */
  private final Provider<String> deviceIdProvider;

  /**
   * Takes the providers in the same order as the manager's constructor parameters and stores each
   * one as given, with no null checks.
   */
  public PCloudSubscriptionManager_Factory(Provider<EventDriver> eventDriverProvider,
      Provider<ApplicationStateProvider> applicationStateProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<ChunkSizeStrategy> chunkSizeStrategyProvider,
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider,
      Provider<RealSubscriptionStreamProvider> streamProvider,
      Provider<SubscriptionCallsFactory> subscriptionCallsFactoryProvider,
      Provider<SubscriptionResponseHandler> responseHandlerProvider,
      Provider<UserProvider> userProvider,
      Provider<SharesClient> sharesClientProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<String> deviceIdProvider) {
    this.eventDriverProvider = eventDriverProvider;
    this.applicationStateProvider = applicationStateProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.chunkSizeStrategyProvider = chunkSizeStrategyProvider;
    this.subscriptionIdStoreProvider = subscriptionIdStoreProvider;
    this.streamProvider = streamProvider;
    this.subscriptionCallsFactoryProvider = subscriptionCallsFactoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.userProvider = userProvider;
    this.sharesClientProvider = sharesClientProvider;
    this.autoUploadFolderStoreProvider = autoUploadFolderStoreProvider;
    this.businessUsersManagerProvider = businessUsersManagerProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Each call makes a new manager; whether one is reused across calls depends on the scope the
   * component applies around this factory.
   */
  @Override
  public PCloudSubscriptionManager get() {
    // Most providers are resolved right away. DoubleCheck.lazy resolves its provider at most once,
    // on first get(), caching the result safely across threads, so those three objects are not
    // built until the manager uses them.
    return new PCloudSubscriptionManager(
        eventDriverProvider.get(),
        applicationStateProvider.get(),
        networkStateObserverProvider.get(),
        chunkSizeStrategyProvider.get(),
        subscriptionIdStoreProvider.get(),
        streamProvider.get(),
        subscriptionCallsFactoryProvider.get(),
        responseHandlerProvider,
        userProvider.get(),
        sharesClientProvider.get(),
        autoUploadFolderStoreProvider.get(),
        DoubleCheck.lazy(businessUsersManagerProvider),
        DoubleCheck.lazy(favouritesManagerProvider),
        DoubleCheck.lazy(autoUploadClientProvider),
        deviceIdProvider.get());
  }

  /**
   * Static builder for the factory; it only forwards the providers and resolves none of them.
   */
  public static PCloudSubscriptionManager_Factory create(
      Provider<EventDriver> eventDriverProvider,
      Provider<ApplicationStateProvider> applicationStateProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<ChunkSizeStrategy> chunkSizeStrategyProvider,
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider,
      Provider<RealSubscriptionStreamProvider> streamProvider,
      Provider<SubscriptionCallsFactory> subscriptionCallsFactoryProvider,
      Provider<SubscriptionResponseHandler> responseHandlerProvider,
      Provider<UserProvider> userProvider,
      Provider<SharesClient> sharesClientProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<String> deviceIdProvider) {
    return new PCloudSubscriptionManager_Factory(
        eventDriverProvider,
        applicationStateProvider,
        networkStateObserverProvider,
        chunkSizeStrategyProvider,
        subscriptionIdStoreProvider,
        streamProvider,
        subscriptionCallsFactoryProvider,
        responseHandlerProvider,
        userProvider,
        sharesClientProvider,
        autoUploadFolderStoreProvider,
        businessUsersManagerProvider,
        favouritesManagerProvider,
        autoUploadClientProvider,
        deviceIdProvider);
  }

  /**
   * Builds a manager from ready values with no providers involved. Here the stream provider and
   * the calls factory are typed as Object.
   */
  public static PCloudSubscriptionManager newPCloudSubscriptionManager(EventDriver eventDriver,
      ApplicationStateProvider applicationStateProvider,
      NetworkStateObserver networkStateObserver,
      ChunkSizeStrategy chunkSizeStrategy,
      SubscriptionIdStore subscriptionIdStore,
      Object streamProvider,
      Object subscriptionCallsFactory,
      Provider<SubscriptionResponseHandler> responseHandler,
      UserProvider userProvider,
      SharesClient sharesClient,
      AutoUploadFolderStore autoUploadFolderStore,
      Lazy<BusinessUsersManager> businessUsersManager,
      Lazy<FavouritesManager> favouritesManager,
      Lazy<AutoUploadClient> autoUploadClient,
      String deviceId) {
    // The two Object arguments are cast to their concrete types, so passing anything else fails
    // with ClassCastException. The lazies are used as given and not wrapped again.
    return new PCloudSubscriptionManager(
        eventDriver,
        applicationStateProvider,
        networkStateObserver,
        chunkSizeStrategy,
        subscriptionIdStore,
        (RealSubscriptionStreamProvider) streamProvider,
        (SubscriptionCallsFactory) subscriptionCallsFactory,
        responseHandler,
        userProvider,
        sharesClient,
        autoUploadFolderStore,
        businessUsersManager,
        favouritesManager,
        autoUploadClient,
        deviceId);
  }
}
