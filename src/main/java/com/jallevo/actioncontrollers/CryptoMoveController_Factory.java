package com.jallevo.actioncontrollers;

import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CryptoMoveController that keeps six providers. Five of them are unwrapped
 * with get() at construction time, while the crypto manager provider is passed on as a Provider.
 */
public final class CryptoMoveController_Factory implements Factory<CryptoMoveController> {
  /**
   * One final field per constructor dependency. They are never reassigned after the constructor
   * runs.
   */
  private final Provider<FoldersClient> foldersClientProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  /**
   * The parameter order mirrors the controller's constructor: folders client, API connector, event
   * driver, crypto manager, DB helper, network observer. Both create() and get() depend on that
   * order.
   */
  public CryptoMoveController_Factory(Provider<FoldersClient> foldersClientProvider,
      Provider<PCApiConnector> apiConnectorProvider, Provider<EventDriver> eventDriverProvider,
      Provider<CryptoManager> cryptoManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.foldersClientProvider = foldersClientProvider;
    this.apiConnectorProvider = apiConnectorProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public CryptoMoveController get() {
    // Each call goes through provideInstance, which constructs a new controller.
    return provideInstance(
        foldersClientProvider,
        apiConnectorProvider,
        eventDriverProvider,
        cryptoManagerProvider,
        dbHelperProvider,
        networkStateObserverProvider);
  }

  /**
   * Differs from the other dependencies in one place: cryptoManagerProvider is handed over without
   * calling get(). As a result, no CryptoManager is obtained while the controller is being built.
   * The controller asks for one each time it moves files or processes a move event. Any of the
   * other five get() calls may throw, and if one does, no controller is created.
   */
  public static CryptoMoveController provideInstance(Provider<FoldersClient> foldersClientProvider,
      Provider<PCApiConnector> apiConnectorProvider, Provider<EventDriver> eventDriverProvider,
      Provider<CryptoManager> cryptoManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new CryptoMoveController(
        foldersClientProvider.get(),
        apiConnectorProvider.get(),
        eventDriverProvider.get(),
        cryptoManagerProvider,
        dbHelperProvider.get(),
        networkStateObserverProvider.get());
  }

  /**
   * Packages the providers into a new factory without resolving any of them.
   */
  public static CryptoMoveController_Factory create(Provider<FoldersClient> foldersClientProvider,
      Provider<PCApiConnector> apiConnectorProvider, Provider<EventDriver> eventDriverProvider,
      Provider<CryptoManager> cryptoManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new CryptoMoveController_Factory(
        foldersClientProvider,
        apiConnectorProvider,
        eventDriverProvider,
        cryptoManagerProvider,
        dbHelperProvider,
        networkStateObserverProvider);
  }

  /**
   * Direct construction path. Unlike the other arguments, the crypto manager must still be
   * supplied as a Provider, because the controller's constructor takes it in that form.
   */
  public static CryptoMoveController newCryptoMoveController(FoldersClient foldersClient,
      PCApiConnector apiConnector, EventDriver eventDriver,
      Provider<CryptoManager> cryptoManager, DBHelper dbHelper,
      NetworkStateObserver networkStateObserver) {
    return new CryptoMoveController(
        foldersClient,
        apiConnector,
        eventDriver,
        cryptoManager,
        dbHelper,
        networkStateObserver);
  }
}
