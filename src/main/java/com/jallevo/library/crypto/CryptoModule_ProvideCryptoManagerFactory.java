/*
 * Builds a CryptoManager from a set of Providers. The constructor stores one Provider per
 * dependency. get() resolves them at call time and passes the values to
 * CryptoModule.provideCryptoManager. The access token is the exception: it stays a Provider, so
 * the manager can read it later. create is a static wrapper around the constructor.
 * proxyProvideCryptoManager skips the Providers and calls the module method with values that are
 * already resolved.
 */
package com.jallevo.library.crypto;

import android.content.Context;

import com.jallevo.account.AccountStateProvider;
import com.jallevo.account.UserInfo;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.client.EndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class CryptoModule_ProvideCryptoManagerFactory implements Factory<CryptoManager> {
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<PCApiConnector> connectorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CryptoCache> cacheProvider;

  private final Provider<Observable<UserInfo>>
  userInfoObservableProvider;

  /**
   * Kept as a Provider and passed on unresolved, because CryptoManager itself calls get() whenever
   * it needs a token.
   */
  private final Provider<String> accessTokenProvider;

  private final Provider<AccountStateProvider> accountStateProvider;

  private final Provider<FoldersClient> foldersClientProvider;

  private final Provider<EndpointProvider> endpointProvider;

  public CryptoModule_ProvideCryptoManagerFactory(
      Provider<EventDriver> eventDriverProvider,
      Provider<Context> applicationContextProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCApiConnector> connectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CryptoCache> cacheProvider,
      Provider<Observable<UserInfo>>
          userInfoObservableProvider,
      Provider<String> accessTokenProvider,
      Provider<AccountStateProvider> accountStateProvider,
      Provider<FoldersClient> foldersClientProvider,
      Provider<EndpointProvider> endpointProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null Provider is
    // accepted here and fails only when get() dereferences it.
    assert eventDriverProvider != null;
    this.eventDriverProvider = eventDriverProvider;
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert networkStateObserverProvider != null;
    this.networkStateObserverProvider = networkStateObserverProvider;
    assert connectorProvider != null;
    this.connectorProvider = connectorProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert userInfoObservableProvider != null;
    this.userInfoObservableProvider = userInfoObservableProvider;
    assert accessTokenProvider != null;
    this.accessTokenProvider = accessTokenProvider;
    assert accountStateProvider != null;
    this.accountStateProvider = accountStateProvider;
    assert foldersClientProvider != null;
    this.foldersClientProvider = foldersClientProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
  }

  /**
   * Holds no instance, so each call resolves every Provider again and builds a new manager. A null
   * result throws NullPointerException with the message below.
   */
  @Override
  public CryptoManager get() {
    return Preconditions.checkNotNull(
        CryptoModule.provideCryptoManager(
            eventDriverProvider.get(),
            applicationContextProvider.get(),
            dbHelperProvider.get(),
            networkStateObserverProvider.get(),
            connectorProvider.get(),
            errorHandlerProvider.get(),
            cacheProvider.get(),
            userInfoObservableProvider.get(),
            accessTokenProvider,
            accountStateProvider.get(),
            foldersClientProvider.get(),
            endpointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static Factory<CryptoManager> create(
      Provider<EventDriver> eventDriverProvider,
      Provider<Context> applicationContextProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCApiConnector> connectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CryptoCache> cacheProvider,
      Provider<Observable<UserInfo>>
          userInfoObservableProvider,
      Provider<String> accessTokenProvider,
      Provider<AccountStateProvider> accountStateProvider,
      Provider<FoldersClient> foldersClientProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new CryptoModule_ProvideCryptoManagerFactory(
        eventDriverProvider,
        applicationContextProvider,
        dbHelperProvider,
        networkStateObserverProvider,
        connectorProvider,
        errorHandlerProvider,
        cacheProvider,
        userInfoObservableProvider,
        accessTokenProvider,
        accountStateProvider,
        foldersClientProvider,
        endpointProvider);
  }

  /** Proxies {@link CryptoModule#provideCryptoManager} */
  public static CryptoManager proxyProvideCryptoManager(
      EventDriver eventDriver,
      Context context,
      DBHelper dbHelper,
      NetworkStateObserver networkStateObserver,
      PCApiConnector pcApiConnector,
      ErrorHandler errorHandler,
      Object cryptoCache,
      Observable<UserInfo> userInfoStream,
      Provider<String> accessTokenProvider,
      AccountStateProvider accountStateProvider,
      FoldersClient foldersClient,
      EndpointProvider endpointProvider) {
    // The cache arrives as Object and is cast here, so passing anything that is not a CryptoCache
    // throws ClassCastException.
    return CryptoModule.provideCryptoManager(
        eventDriver,
        context,
        dbHelper,
        networkStateObserver,
        pcApiConnector,
        errorHandler,
        (com.jallevo.library.crypto.CryptoCache) cryptoCache,
        userInfoStream,
        accessTokenProvider,
        accountStateProvider,
        foldersClient,
        endpointProvider);
  }
}
