/*
 * Builds PCSearchNavigationPresenter instances for Dagger from seven providers. The factory object
 * only holds the providers, and get() hands them to the static provideInstance. That method
 * resolves six of them at once. It passes the CryptoManager provider itself, so the presenter
 * decides when, and whether, that dependency is resolved. create() wraps a set of providers in a
 * new factory, and newPCSearchNavigationPresenter builds from values the caller already holds.
 */
package com.jallevo.navigation.search;

import android.content.Context;

import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Keeps no state beyond the providers, so one factory can serve any number of get() calls, each
 * returning a newly constructed presenter.
 */
public final class PCSearchNavigationPresenter_Factory implements Factory<PCSearchNavigationPresenter> {
  private final Provider<Context> appContextProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<ExecutorService> loadingExecutorProvider;

  /**
   * Never resolved in this class; it is passed on unchanged as a Provider to the presenter's
   * constructor.
   */
  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<FoldersClient> foldersClientProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public PCSearchNavigationPresenter_Factory(Provider<Context> appContextProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<ExecutorService> loadingExecutorProvider,
      Provider<CryptoManager> cryptoManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<FoldersClient> foldersClientProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.loadingExecutorProvider = loadingExecutorProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.foldersClientProvider = foldersClientProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public PCSearchNavigationPresenter get() {
    // Delegates to the static method so instance and static entry points build the presenter the
    // same way.
    return provideInstance(appContextProvider, eventDriverProvider, loadingExecutorProvider, cryptoManagerProvider, dbHelperProvider, foldersClientProvider, subscriptionManagerProvider);
  }

  public static PCSearchNavigationPresenter provideInstance(
      Provider<Context> appContextProvider, Provider<EventDriver> eventDriverProvider,
      Provider<ExecutorService> loadingExecutorProvider,
      Provider<CryptoManager> cryptoManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<FoldersClient> foldersClientProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Argument order must match the presenter's constructor: context, event driver, loading
    // executor, crypto manager provider, database helper, folders client, subscription manager.
    // Every other provider is asked once for each presenter built.
    return new PCSearchNavigationPresenter(appContextProvider.get(), eventDriverProvider.get(), loadingExecutorProvider.get(), cryptoManagerProvider, dbHelperProvider.get(), foldersClientProvider.get(), subscriptionManagerProvider.get());
  }

  public static PCSearchNavigationPresenter_Factory create(
      Provider<Context> appContextProvider, Provider<EventDriver> eventDriverProvider,
      Provider<ExecutorService> loadingExecutorProvider,
      Provider<CryptoManager> cryptoManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<FoldersClient> foldersClientProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new PCSearchNavigationPresenter_Factory(appContextProvider, eventDriverProvider, loadingExecutorProvider, cryptoManagerProvider, dbHelperProvider, foldersClientProvider, subscriptionManagerProvider);
  }

  /**
   * For callers that already hold resolved dependencies; only the crypto manager stays a Provider,
   * as the constructor requires.
   */
  public static PCSearchNavigationPresenter newPCSearchNavigationPresenter(Context appContext,
      EventDriver eventDriver, ExecutorService loadingExecutor,
      Provider<CryptoManager> cryptoManagerProvider, DBHelper dbHelper,
      FoldersClient foldersClient, SubscriptionManager subscriptionManager) {
    return new PCSearchNavigationPresenter(appContext, eventDriver, loadingExecutor, cryptoManagerProvider, dbHelper, foldersClient, subscriptionManager);
  }
}
