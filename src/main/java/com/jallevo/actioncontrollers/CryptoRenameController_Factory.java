/*
 * Supplies CryptoRenameController instances for Dagger. Its fields hold five providers: event
 * driver, DB helper, folders client, crypto manager and network observer. get() goes through
 * provideInstance, which resolves four of them and passes the crypto manager provider on
 * unresolved. create() makes a factory from providers, and newCryptoRenameController builds from
 * ready objects.
 */
package com.jallevo.actioncontrollers;

import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.library.networking.folders.FoldersClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only providers, so no dependency is created until a controller is requested.
 */
public final class CryptoRenameController_Factory implements Factory<CryptoRenameController> {
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<FoldersClient> foldersClientProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  /**
   * The argument order must stay aligned with the controller constructor and with create(). A
   * mismatch here would be a compile error, because each type is distinct.
   */
  public CryptoRenameController_Factory(Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider, Provider<FoldersClient> foldersClientProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.eventDriverProvider = eventDriverProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.foldersClientProvider = foldersClientProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public CryptoRenameController get() {
    // A fresh controller is built on every call. Reuse is not managed here.
    return provideInstance(
        eventDriverProvider,
        dbHelperProvider,
        foldersClientProvider,
        cryptoManagerProvider,
        networkStateObserverProvider);
  }

  /**
   * The crypto manager provider is forwarded as is. The controller therefore resolves a
   * CryptoManager at each rename or name check, not once at construction. The other four get()
   * calls run in argument order.
   */
  public static CryptoRenameController provideInstance(Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider, Provider<FoldersClient> foldersClientProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new CryptoRenameController(
        eventDriverProvider.get(),
        dbHelperProvider.get(),
        foldersClientProvider.get(),
        cryptoManagerProvider,
        networkStateObserverProvider.get());
  }

  /**
   * Wraps the given providers in a factory and performs no resolution.
   */
  public static CryptoRenameController_Factory create(Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider, Provider<FoldersClient> foldersClientProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new CryptoRenameController_Factory(
        eventDriverProvider,
        dbHelperProvider,
        foldersClientProvider,
        cryptoManagerProvider,
        networkStateObserverProvider);
  }

  /**
   * Builds from concrete instances, except for the crypto manager, which the constructor requires
   * as a Provider.
   */
  public static CryptoRenameController newCryptoRenameController(EventDriver eventDriver,
      DBHelper dbHelper, FoldersClient foldersClient,
      Provider<CryptoManager> cryptoManager, NetworkStateObserver networkStateObserver) {
    return new CryptoRenameController(
        eventDriver,
        dbHelper,
        foldersClient,
        cryptoManager,
        networkStateObserver);
  }
}
