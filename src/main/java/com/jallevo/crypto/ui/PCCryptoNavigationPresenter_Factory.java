/*
 * Builds PCCryptoNavigationPresenter instances for Dagger from eight providers held since
 * construction. Each call to get() goes through provideInstance, which resolves seven providers on
 * the spot and passes the CryptoManager provider through unresolved, so the presenter itself
 * decides when, and how often, to obtain a CryptoManager. The static create method builds a
 * factory from the same providers. newPCCryptoNavigationPresenter takes already resolved values
 * and builds a presenter directly, still taking the CryptoManager dependency as a provider.
 */
package com.jallevo.crypto.ui;

import android.content.Context;

import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Stateless apart from the providers, so one factory can be asked for any number of presenters and
 * every get() resolves the providers again.
 */
public final class PCCryptoNavigationPresenter_Factory implements Factory<PCCryptoNavigationPresenter> {
  private final Provider<Context> appContextProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<ExecutorService> loadingExecutorProvider;

  private final Provider<FoldersClient> foldersClientProvider;

  /**
   * Kept as a provider all the way into the presenter rather than resolved here.
   */
  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public PCCryptoNavigationPresenter_Factory(Provider<Context> appContextProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<ExecutorService> loadingExecutorProvider, Provider<FoldersClient> foldersClientProvider,
      Provider<CryptoManager> cryptoManagerProvider, Provider<PCApiConnector> apiConnectorProvider,
      Provider<DBHelper> dbHelperProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.loadingExecutorProvider = loadingExecutorProvider;
    this.foldersClientProvider = foldersClientProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.apiConnectorProvider = apiConnectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public PCCryptoNavigationPresenter get() {
    // Delegates to the static method so that both get() and callers that hold only providers build
    // presenters the same way.
    return provideInstance(appContextProvider, eventDriverProvider, loadingExecutorProvider, foldersClientProvider, cryptoManagerProvider, apiConnectorProvider, dbHelperProvider, subscriptionManagerProvider);
  }

  /**
   * Argument order must match the presenter constructor exactly, since several parameters are
   * positional and the CryptoManager slot expects a Provider, not an instance.
   */
  public static PCCryptoNavigationPresenter provideInstance(
      Provider<Context> appContextProvider, Provider<EventDriver> eventDriverProvider,
      Provider<ExecutorService> loadingExecutorProvider,
      Provider<FoldersClient> foldersClientProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<PCApiConnector> apiConnectorProvider, Provider<DBHelper> dbHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Every provider except cryptoManagerProvider is resolved here, in argument order.
    return new PCCryptoNavigationPresenter(appContextProvider.get(), eventDriverProvider.get(), loadingExecutorProvider.get(), foldersClientProvider.get(), cryptoManagerProvider, apiConnectorProvider.get(), dbHelperProvider.get(), subscriptionManagerProvider.get());
  }

  public static PCCryptoNavigationPresenter_Factory create(Provider<Context> appContextProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<ExecutorService> loadingExecutorProvider,
      Provider<FoldersClient> foldersClientProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<PCApiConnector> apiConnectorProvider, Provider<DBHelper> dbHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new PCCryptoNavigationPresenter_Factory(appContextProvider, eventDriverProvider, loadingExecutorProvider, foldersClientProvider, cryptoManagerProvider, apiConnectorProvider, dbHelperProvider, subscriptionManagerProvider);
  }

  /**
   * For callers that already hold resolved dependencies; no provider is consulted except the
   * CryptoManager one the presenter keeps.
   */
  public static PCCryptoNavigationPresenter newPCCryptoNavigationPresenter(Context appContext,
      EventDriver eventDriver, ExecutorService loadingExecutor,
      FoldersClient foldersClient, Provider<CryptoManager> cryptoManagerProvider,
      PCApiConnector apiConnector, DBHelper dbHelper, SubscriptionManager subscriptionManager) {
    return new PCCryptoNavigationPresenter(appContext, eventDriver, loadingExecutor, foldersClient, cryptoManagerProvider, apiConnector, dbHelper, subscriptionManager);
  }
}
