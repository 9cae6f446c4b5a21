/*
 * Dagger factory that builds a RenameController from four providers. get() and provideInstance
 * call get() on every provider each time, so each call produces a new controller and any sharing
 * of dependencies is left to the providers. create() only wraps the providers in a factory.
 * newRenameController skips providers altogether and takes dependencies that are already built.
 */
package com.jallevo.actioncontrollers;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.library.networking.folders.FoldersClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameController_Factory implements Factory<RenameController> {
  /**
   * Each provider feeds one constructor argument and is held for the factory's lifetime; nothing
   * is resolved until get() runs.
   */
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<FoldersClient> foldersClientProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public RenameController_Factory(
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<FoldersClient> foldersClientProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.eventDriverProvider = eventDriverProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.foldersClientProvider = foldersClientProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public RenameController get() {
    // Delegates to the static builder, so the factory and a caller holding bare providers build
    // the controller the same way.
    return provideInstance(
        eventDriverProvider, dbHelperProvider, foldersClientProvider, networkStateObserverProvider);
  }

  public static RenameController provideInstance(
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<FoldersClient> foldersClientProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    // Argument order must match the RenameController constructor: event driver, database helper,
    // folders client, network observer. Swapping two providers of the same type would not be
    // caught by the compiler.
    return new RenameController(
        eventDriverProvider.get(),
        dbHelperProvider.get(),
        foldersClientProvider.get(),
        networkStateObserverProvider.get());
  }

  public static RenameController_Factory create(
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<FoldersClient> foldersClientProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new RenameController_Factory(
        eventDriverProvider, dbHelperProvider, foldersClientProvider, networkStateObserverProvider);
  }

  public static RenameController newRenameController(EventDriver eventDriver, DBHelper dbHelper,
      FoldersClient foldersClient, NetworkStateObserver networkStateObserver) {
    return new RenameController(eventDriver, dbHelper, foldersClient, networkStateObserver);
  }
}
