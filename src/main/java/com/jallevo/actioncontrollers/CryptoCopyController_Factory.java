/*
 * Supplies CryptoCopyController instances for Dagger from five dependency providers, which the
 * constructor stores in final fields. get() forwards those fields to provideInstance, which calls
 * get() on each provider and passes the results to the controller constructor in a fixed order:
 * event driver, folders client, API connector, DB helper, network observer. create() wraps a set
 * of providers in a new factory. newCryptoCopyController builds a controller straight from
 * already-resolved objects. provideInstance always runs new, so each get() yields a fresh
 * controller, while whether the dependencies are shared depends on the providers themselves.
 */
package com.jallevo.actioncontrollers;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the providers and never the objects they return. Dependencies are therefore resolved
 * at each get() call rather than when the factory is built.
 */
public final class CryptoCopyController_Factory implements Factory<CryptoCopyController> {
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<FoldersClient> foldersClientProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  /**
   * The argument order here must match the order that create() passes. Every parameter has a
   * distinct type, so a swap would fail to compile rather than silently miswire.
   */
  public CryptoCopyController_Factory(Provider<EventDriver> eventDriverProvider,
      Provider<FoldersClient> foldersClientProvider, Provider<PCApiConnector> apiConnectorProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.eventDriverProvider = eventDriverProvider;
    this.foldersClientProvider = foldersClientProvider;
    this.apiConnectorProvider = apiConnectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public CryptoCopyController get() {
    // Delegates to the static method so that provider-based and static construction share one
    // path.
    return provideInstance(
        eventDriverProvider,
        foldersClientProvider,
        apiConnectorProvider,
        dbHelperProvider,
        networkStateObserverProvider);
  }

  /**
   * Resolves all five providers eagerly, one after another. An exception thrown by any provider's
   * get() stops construction before the controller exists.
   */
  public static CryptoCopyController provideInstance(Provider<EventDriver> eventDriverProvider,
      Provider<FoldersClient> foldersClientProvider, Provider<PCApiConnector> apiConnectorProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new CryptoCopyController(
        eventDriverProvider.get(),
        foldersClientProvider.get(),
        apiConnectorProvider.get(),
        dbHelperProvider.get(),
        networkStateObserverProvider.get());
  }

  /**
   * Static entry point that the component uses instead of calling the constructor directly. It
   * only stores the providers and resolves nothing yet.
   */
  public static CryptoCopyController_Factory create(Provider<EventDriver> eventDriverProvider,
      Provider<FoldersClient> foldersClientProvider, Provider<PCApiConnector> apiConnectorProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new CryptoCopyController_Factory(
        eventDriverProvider,
        foldersClientProvider,
        apiConnectorProvider,
        dbHelperProvider,
        networkStateObserverProvider);
  }

  /**
   * Bypasses providers entirely. Callers must hand over ready instances in the constructor's own
   * order.
   */
  public static CryptoCopyController newCryptoCopyController(EventDriver eventDriver,
      FoldersClient foldersClient, PCApiConnector apiConnector, DBHelper dbHelper,
      NetworkStateObserver networkStateObserver) {
    return new CryptoCopyController(
        eventDriver,
        foldersClient,
        apiConnector,
        dbHelper,
        networkStateObserver);
  }
}
