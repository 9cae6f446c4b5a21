/*
 * Builds MoveController instances for injection. get() asks each of the five providers for a value
 * and hands them to the constructor in this order: folders client, API connector, event driver,
 * database helper, network observer. create builds the factory from providers, and
 * newMoveController builds a controller directly from finished values. Every get() call makes a
 * new controller, so whether instances are shared is decided by the providers rather than here.
 */
package com.jallevo.actioncontrollers;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveController_Factory implements Factory<MoveController> {
  private final Provider<FoldersClient> foldersClientProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public MoveController_Factory(
      Provider<FoldersClient> foldersClientProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.foldersClientProvider = foldersClientProvider;
    this.apiConnectorProvider = apiConnectorProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public MoveController get() {
    // Delegates to the static provideInstance so that get() and direct callers build the
    // controller the same way.
    return provideInstance(
        foldersClientProvider,
        apiConnectorProvider,
        eventDriverProvider,
        dbHelperProvider,
        networkStateObserverProvider);
  }

  public static MoveController provideInstance(
      Provider<FoldersClient> foldersClientProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    // The providers are read once each, in the constructor's parameter order; the event driver
    // goes both to the superclass and to this class's own field.
    return new MoveController(
        foldersClientProvider.get(),
        apiConnectorProvider.get(),
        eventDriverProvider.get(),
        dbHelperProvider.get(),
        networkStateObserverProvider.get());
  }

  public static MoveController_Factory create(
      Provider<FoldersClient> foldersClientProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    // Only stores the providers; nothing is read from them until get() runs.
    return new MoveController_Factory(
        foldersClientProvider,
        apiConnectorProvider,
        eventDriverProvider,
        dbHelperProvider,
        networkStateObserverProvider);
  }

  public static MoveController newMoveController(
      FoldersClient foldersClient,
      PCApiConnector connector,
      EventDriver eventDriver,
      DBHelper dbhelper,
      NetworkStateObserver networkStateObserver) {
    // Skips the providers entirely and passes the given values straight to the constructor.
    return new MoveController(
        foldersClient, connector, eventDriver, dbhelper, networkStateObserver);
  }
}
