/*
 * Builds RealSubscriptionManager instances for dependency injection from seven providers: sets of
 * channels, channel handlers, updaters and upgraders, plus a diff-info store, an event batch
 * response factory and a network state holder. create only stores the providers, and nothing is
 * resolved until get is called. get resolves every provider and hands the values to newInstance,
 * which calls the manager's constructor directly and can also be used without providers. The class
 * keeps no other state, so one factory can serve any number of get calls.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.NetworkState;
import com.jallevo.utils.state.RxStateHolder;

import java.util.Set;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RealSubscriptionManager_Factory implements Factory<RealSubscriptionManager> {
  /**
   * Each provider is held unresolved in a final field set once by the private constructor, so
   * instances come only from create.
   */
  private final Provider<Set<SubscriptionChannel<?>>> availableChannelsProvider;

  private final Provider<Set<SubscriptionChannelHandler<?>>> channelHandlersProvider;

  private final Provider<Set<SubscriptionChannelUpdater<?>>> channelUpdatersProvider;

  private final Provider<Set<SubscriptionChannelUpgrader<?>>> channelUpgradersProvider;

  private final Provider<DiffInfoStore> diffInfoStoreProvider;

  private final Provider<EventBatchResponseFactory> eventBatchStreamFactoryProvider;

  private final Provider<RxStateHolder<NetworkState>> networkStateObserverProvider;

  private RealSubscriptionManager_Factory(
      Provider<Set<SubscriptionChannel<?>>> availableChannelsProvider,
      Provider<Set<SubscriptionChannelHandler<?>>> channelHandlersProvider,
      Provider<Set<SubscriptionChannelUpdater<?>>> channelUpdatersProvider,
      Provider<Set<SubscriptionChannelUpgrader<?>>> channelUpgradersProvider,
      Provider<DiffInfoStore> diffInfoStoreProvider,
      Provider<EventBatchResponseFactory> eventBatchStreamFactoryProvider,
      Provider<RxStateHolder<NetworkState>> networkStateObserverProvider) {
    this.availableChannelsProvider = availableChannelsProvider;
    this.channelHandlersProvider = channelHandlersProvider;
    this.channelUpdatersProvider = channelUpdatersProvider;
    this.channelUpgradersProvider = channelUpgradersProvider;
    this.diffInfoStoreProvider = diffInfoStoreProvider;
    this.eventBatchStreamFactoryProvider = eventBatchStreamFactoryProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  /**
   * Calls each provider's get once per call, in constructor-argument order, and returns a new
   * manager every time; no instance is cached here.
   */
  @Override
  public RealSubscriptionManager get() {
    return newInstance(availableChannelsProvider.get(), channelHandlersProvider.get(), channelUpdatersProvider.get(), channelUpgradersProvider.get(), diffInfoStoreProvider.get(), eventBatchStreamFactoryProvider.get(), networkStateObserverProvider.get());
  }

  public static RealSubscriptionManager_Factory create(
      Provider<Set<SubscriptionChannel<?>>> availableChannelsProvider,
      Provider<Set<SubscriptionChannelHandler<?>>> channelHandlersProvider,
      Provider<Set<SubscriptionChannelUpdater<?>>> channelUpdatersProvider,
      Provider<Set<SubscriptionChannelUpgrader<?>>> channelUpgradersProvider,
      Provider<DiffInfoStore> diffInfoStoreProvider,
      Provider<EventBatchResponseFactory> eventBatchStreamFactoryProvider,
      Provider<RxStateHolder<NetworkState>> networkStateObserverProvider) {
    return new RealSubscriptionManager_Factory(availableChannelsProvider, channelHandlersProvider, channelUpdatersProvider, channelUpgradersProvider, diffInfoStoreProvider, eventBatchStreamFactoryProvider, networkStateObserverProvider);
  }

  /**
   * The store and the response factory arrive typed as Object and are cast in the call below, so
   * passing any other type fails with ClassCastException at run time rather than at compile time.
   */
  public static RealSubscriptionManager newInstance(
      Set<SubscriptionChannel<?>> availableChannels,
      Set<SubscriptionChannelHandler<?>> channelHandlers,
      Set<SubscriptionChannelUpdater<?>> channelUpdaters,
      Set<SubscriptionChannelUpgrader<?>> channelUpgraders, Object diffInfoStore,
      Object eventBatchStreamFactory,
      RxStateHolder<NetworkState> networkStateObserver) {
    return new RealSubscriptionManager(availableChannels, channelHandlers, channelUpdaters, channelUpgraders, (DiffInfoStore) diffInfoStore, (EventBatchResponseFactory) eventBatchStreamFactory, networkStateObserver);
  }
}
