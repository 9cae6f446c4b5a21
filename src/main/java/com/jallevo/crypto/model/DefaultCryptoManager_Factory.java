/*
 * Builds DefaultCryptoManager instances for injection. The object holds one provider per
 * constructor argument and, on each get(), passes the instance it needs now from four of them
 * while handing on the subscription manager, file operations and access token providers
 * unresolved, so the manager resolves those on every later use.
 */
package com.jallevo.crypto.model;

import com.jallevo.file.FileOperationsManager;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCryptoManager_Factory implements Factory<DefaultCryptoManager> {
  private final Provider<CryptoCache> cryptoCacheProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private final Provider<String> accessTokenProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<UserManager> userProvider;

  public DefaultCryptoManager_Factory(Provider<CryptoCache> cryptoCacheProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<String> accessTokenProvider, Provider<EndpointProvider> endpointProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<UserManager> userProvider) {
    this.cryptoCacheProvider = cryptoCacheProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.endpointProvider = endpointProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DefaultCryptoManager get() {
    // Each call constructs a new manager; the factory itself keeps no instance.
    return provideInstance(cryptoCacheProvider, subscriptionManagerProvider, fileOperationsManagerProvider, accessTokenProvider, endpointProvider, networkStateObserverProvider, userProvider);
  }

  public static DefaultCryptoManager provideInstance(
      Provider<CryptoCache> cryptoCacheProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<String> accessTokenProvider, Provider<EndpointProvider> endpointProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<UserManager> userProvider) {
    // The cache, endpoint provider, network observer and user manager are resolved immediately, so
    // their creation happens when the manager is built.
    return new DefaultCryptoManager(cryptoCacheProvider.get(), subscriptionManagerProvider, fileOperationsManagerProvider, accessTokenProvider, endpointProvider.get(), networkStateObserverProvider.get(), userProvider.get());
  }

  public static DefaultCryptoManager_Factory create(
      Provider<CryptoCache> cryptoCacheProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<String> accessTokenProvider, Provider<EndpointProvider> endpointProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<UserManager> userProvider) {
    return new DefaultCryptoManager_Factory(cryptoCacheProvider, subscriptionManagerProvider, fileOperationsManagerProvider, accessTokenProvider, endpointProvider, networkStateObserverProvider, userProvider);
  }

  /**
   * The cache arrives as Object and is cast to CryptoCache, so a value of any other type fails
   * with a ClassCastException at construction.
   */
  public static DefaultCryptoManager newDefaultCryptoManager(Object cryptoCache,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<FileOperationsManager> fileOperationsManager,
      Provider<String> accessTokenProvider, EndpointProvider endpointProvider,
      NetworkStateObserver observer, UserManager user) {
    return new DefaultCryptoManager((CryptoCache) cryptoCache, subscriptionManager, fileOperationsManager, accessTokenProvider, endpointProvider, observer, user);
  }
}
