/*
 * Dagger factory that builds a PCNavigationPresenter from seven providers. get() delegates to
 * provideInstance, which resolves six providers immediately and passes the crypto manager provider
 * through unresolved, matching the presenter constructor's Provider<CryptoManager> parameter.
 * create builds this factory, while newPCNavigationPresenter builds a presenter directly from
 * values that are already resolved. Every get() call makes a new presenter, so code that needs one
 * shared presenter must keep the instance it receives.
 */
package com.jallevo.navigation;

import android.content.Context;

import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class PCNavigationPresenter_Factory implements Factory<PCNavigationPresenter> {
  /**
   * Resolved into the presenter's context argument; the presenter constructor marks that parameter
   * with the Global qualifier.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<EventDriver> eventDriverProvider;

  /**
   * Becomes the presenter's events executor; in the presenter constructor this parameter carries
   * the FolderLoadingExecutor qualifier.
   */
  private final Provider<ExecutorService> loadingExecutorProvider;

  private final Provider<FoldersClient> foldersClientProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Never resolved in this class; the presenter receives the provider itself.
   */
  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public PCNavigationPresenter_Factory(
      Provider<Context> appContextProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<ExecutorService> loadingExecutorProvider,
      Provider<FoldersClient> foldersClientProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.loadingExecutorProvider = loadingExecutorProvider;
    this.foldersClientProvider = foldersClientProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public PCNavigationPresenter get() {
    // Arguments follow the presenter constructor's order: context, event driver, executor, folders
    // client, subscription manager, crypto manager provider, database helper.
    return provideInstance(
        appContextProvider,
        eventDriverProvider,
        loadingExecutorProvider,
        foldersClientProvider,
        subscriptionManagerProvider,
        cryptoManagerProvider,
        dbHelperProvider);
  }

  public static PCNavigationPresenter provideInstance(
      Provider<Context> appContextProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<ExecutorService> loadingExecutorProvider,
      Provider<FoldersClient> foldersClientProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    // Providers are resolved in argument order, so one that throws stops construction before any
    // later provider is called.
    return new PCNavigationPresenter(
        appContextProvider.get(),
        eventDriverProvider.get(),
        loadingExecutorProvider.get(),
        foldersClientProvider.get(),
        subscriptionManagerProvider.get(),
        cryptoManagerProvider,
        dbHelperProvider.get());
  }

  public static PCNavigationPresenter_Factory create(
      Provider<Context> appContextProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<ExecutorService> loadingExecutorProvider,
      Provider<FoldersClient> foldersClientProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new PCNavigationPresenter_Factory(
        appContextProvider,
        eventDriverProvider,
        loadingExecutorProvider,
        foldersClientProvider,
        subscriptionManagerProvider,
        cryptoManagerProvider,
        dbHelperProvider);
  }

  /**
   * For callers that already hold the values; the crypto manager is the only argument that is
   * still a provider.
   */
  public static PCNavigationPresenter newPCNavigationPresenter(
      Context appContext,
      EventDriver eventDriver,
      ExecutorService eventsExecutorService,
      FoldersClient foldersClient,
      SubscriptionManager subscriptionManager,
      Provider<CryptoManager> cryptoManager,
      DBHelper dbHelper) {
    return new PCNavigationPresenter(
        appContext,
        eventDriver,
        eventsExecutorService,
        foldersClient,
        subscriptionManager,
        cryptoManager,
        dbHelper);
  }
}
