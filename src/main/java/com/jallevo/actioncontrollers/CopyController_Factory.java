/*
 * Factory for CopyController. It stores five providers, and each get asks every one of them for a
 * value in constructor order and builds a new controller, so no instance is cached here. create
 * wraps providers without resolving them, and newCopyController builds directly from values the
 * caller already has.
 */
package com.jallevo.actioncontrollers;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyController_Factory implements Factory<CopyController> {
  /**
   * The event driver reaches both the controller and, through its constructor, the
   * ConflictController base.
   */
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<FoldersClient> foldersClientProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  /**
   * The constructor only stores providers; nothing is resolved until get.
   */
  public CopyController_Factory(Provider<EventDriver> eventDriverProvider, Provider<FoldersClient> foldersClientProvider, Provider<PCApiConnector> apiConnectorProvider, Provider<DBHelper> dbHelperProvider, Provider<NetworkStateObserver> networkStateObserverProvider) {  
    this.eventDriverProvider = eventDriverProvider;
    this.foldersClientProvider = foldersClientProvider;
    this.apiConnectorProvider = apiConnectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public CopyController get() {  
    // Passes the providers rather than values, so each call resolves the dependencies again.
    return provideInstance(eventDriverProvider, foldersClientProvider, apiConnectorProvider, dbHelperProvider, networkStateObserverProvider);
  }

  public static CopyController provideInstance(Provider<EventDriver> eventDriverProvider, Provider<FoldersClient> foldersClientProvider, Provider<PCApiConnector> apiConnectorProvider, Provider<DBHelper> dbHelperProvider, Provider<NetworkStateObserver> networkStateObserverProvider) {  
    // Argument order must match the CopyController constructor: eventDriver, foldersClient,
    // apiConnector, dbHelper, networkStateObserver.
    return new CopyController(eventDriverProvider.get(), foldersClientProvider.get(), apiConnectorProvider.get(), dbHelperProvider.get(), networkStateObserverProvider.get());
  }

  public static CopyController_Factory create(Provider<EventDriver> eventDriverProvider, Provider<FoldersClient> foldersClientProvider, Provider<PCApiConnector> apiConnectorProvider, Provider<DBHelper> dbHelperProvider, Provider<NetworkStateObserver> networkStateObserverProvider) {  
    return new CopyController_Factory(eventDriverProvider, foldersClientProvider, apiConnectorProvider, dbHelperProvider, networkStateObserverProvider);
  }

  /**
   * Skips the providers for callers that already hold all five dependencies.
   */
  public static CopyController newCopyController(EventDriver eventDriver, FoldersClient foldersClient, PCApiConnector apiConnector, DBHelper dbHelper, NetworkStateObserver networkStateObserver) {  
    return new CopyController(eventDriver, foldersClient, apiConnector, dbHelper, networkStateObserver);
  }
}
