/*
 * Supplies DeleteController instances for Dagger from three providers: folders client, event
 * driver and network observer. get() delegates to provideInstance, which resolves each provider in
 * that order and builds a new controller. create() wraps providers in a factory, and
 * newDeleteController builds from ready objects.
 */
package com.jallevo.actioncontrollers;

import com.jallevo.clients.EventDriver;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.library.networking.folders.FoldersClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers only. Nothing is resolved until get() is called.
 */
public final class DeleteController_Factory implements Factory<DeleteController> {
  private final Provider<FoldersClient> foldersClientProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  /**
   * The argument order matches both create() and the DeleteController constructor.
   */
  public DeleteController_Factory(Provider<FoldersClient> foldersClientProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.foldersClientProvider = foldersClientProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public DeleteController get() {
    return provideInstance(
        foldersClientProvider, eventDriverProvider, networkStateObserverProvider);
  }

  public static DeleteController provideInstance(Provider<FoldersClient> foldersClientProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    // Each call constructs a new controller. If any provider's get() throws, construction is
    // abandoned.
    return new DeleteController(
        foldersClientProvider.get(), eventDriverProvider.get(), networkStateObserverProvider.get());
  }

  public static DeleteController_Factory create(Provider<FoldersClient> foldersClientProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    // Builds the factory without touching the providers.
    return new DeleteController_Factory(
        foldersClientProvider, eventDriverProvider, networkStateObserverProvider);
  }

  public static DeleteController newDeleteController(FoldersClient foldersClient,
      EventDriver eventDriver, NetworkStateObserver networkStateObserver) {
    // Skips providers and passes the given instances straight to the constructor.
    return new DeleteController(foldersClient, eventDriver, networkStateObserver);
  }
}
