/*
 * Dagger factory that assembles DefaultCryptoManager from fourteen providers. create captures
 * them, get turns them into constructor arguments, and newInstance calls the constructor in the
 * same fixed order. get resolves eight providers at once and hands six over unresolved, so the
 * manager decides when, and how often, those six dependencies are fetched.
 */
package com.jallevo.crypto;

import com.jallevo.account.ExternalAuthOperation;
import com.jallevo.account.ExternalAuthenticationStore;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.RemoteFolder;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.user.UserProvider;
import com.jallevo.utils.state.RxStateHolder;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;
import kotlin.Unit;

public final class DefaultCryptoManager_Factory implements Factory<DefaultCryptoManager> {
  /**
   * Passed to the manager unresolved, so no Crypto instance is requested while get runs.
   */
  private final Provider<Crypto> cryptoProvider;

  /**
   * Resolved once per get call, like the key store, endpoint, network state holder, user provider,
   * external auth store, auth operation factory and operations state store.
   */
  private final Provider<CryptoSizeCalculator> cryptoSizeCalculatorProvider;

  private final Provider<CryptoKeyStore> cryptoKeyStoreProvider;

  /**
   * Handed over as a provider, like the folder loader, access token, API and cloud entry loader
   * below; the manager reads them whenever it needs them.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CryptoFolderLoader<RemoteFolder>> cryptoFolderLoaderProvider;

  /**
   * The token arrives as a Provider<String>, so the manager can read the value at each use rather
   * than once at construction.
   */
  private final Provider<String> accessTokenProvider;

  private final Provider<EndpointProvider> endpointProvider;

  /**
   * The manager receives the RxStateHolder itself, not a single NetworkState value.
   */
  private final Provider<RxStateHolder<NetworkState>> networkStateObserverProvider;

  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<UserProvider> userManagerProvider;

  /**
   * The auth store and the operation factory are typed with Unit, matching the manager's
   * constructor.
   */
  private final Provider<ExternalAuthenticationStore<Unit>> externalAuthStoreProvider;

  private final Provider<ExternalAuthOperation.Factory<Unit>> externalAuthOperationFactoryProvider;

  /**
   * The DataStore is resolved in get; the manager receives the store, not a stored value.
   */
  private final Provider<DataStore<CryptoOperationsState>> cryptoOperationsStateStoreProvider;

  /**
   * Private: instances come only from create.
   */
  private DefaultCryptoManager_Factory(Provider<Crypto> cryptoProvider,
      Provider<CryptoSizeCalculator> cryptoSizeCalculatorProvider,
      Provider<CryptoKeyStore> cryptoKeyStoreProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CryptoFolderLoader<RemoteFolder>> cryptoFolderLoaderProvider,
      Provider<String> accessTokenProvider, Provider<EndpointProvider> endpointProvider,
      Provider<RxStateHolder<NetworkState>> networkStateObserverProvider,
      Provider<CryptoApi> cryptoApiProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<UserProvider> userManagerProvider,
      Provider<ExternalAuthenticationStore<Unit>> externalAuthStoreProvider,
      Provider<ExternalAuthOperation.Factory<Unit>> externalAuthOperationFactoryProvider,
      Provider<DataStore<CryptoOperationsState>> cryptoOperationsStateStoreProvider) {
    this.cryptoProvider = cryptoProvider;
    this.cryptoSizeCalculatorProvider = cryptoSizeCalculatorProvider;
    this.cryptoKeyStoreProvider = cryptoKeyStoreProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cryptoFolderLoaderProvider = cryptoFolderLoaderProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.endpointProvider = endpointProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.cryptoApiProvider = cryptoApiProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.userManagerProvider = userManagerProvider;
    this.externalAuthStoreProvider = externalAuthStoreProvider;
    this.externalAuthOperationFactoryProvider = externalAuthOperationFactoryProvider;
    this.cryptoOperationsStateStoreProvider = cryptoOperationsStateStoreProvider;
  }

  @Override
  public DefaultCryptoManager get() {
    // The argument order must match newInstance exactly. Crypto, subscription manager, folder
    // loader, access token, API and cloud entry loader go in as providers, and the rest go in as
    // resolved values. A new manager is built on every call.
    return newInstance(cryptoProvider, cryptoSizeCalculatorProvider.get(), cryptoKeyStoreProvider.get(), subscriptionManagerProvider, cryptoFolderLoaderProvider, accessTokenProvider, endpointProvider.get(), networkStateObserverProvider.get(), cryptoApiProvider, cloudEntryLoaderProvider, userManagerProvider.get(), externalAuthStoreProvider.get(), externalAuthOperationFactoryProvider.get(), cryptoOperationsStateStoreProvider.get());
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor and stores them
   * unchanged.
   */
  public static DefaultCryptoManager_Factory create(Provider<Crypto> cryptoProvider,
      Provider<CryptoSizeCalculator> cryptoSizeCalculatorProvider,
      Provider<CryptoKeyStore> cryptoKeyStoreProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CryptoFolderLoader<RemoteFolder>> cryptoFolderLoaderProvider,
      Provider<String> accessTokenProvider, Provider<EndpointProvider> endpointProvider,
      Provider<RxStateHolder<NetworkState>> networkStateObserverProvider,
      Provider<CryptoApi> cryptoApiProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<UserProvider> userManagerProvider,
      Provider<ExternalAuthenticationStore<Unit>> externalAuthStoreProvider,
      Provider<ExternalAuthOperation.Factory<Unit>> externalAuthOperationFactoryProvider,
      Provider<DataStore<CryptoOperationsState>> cryptoOperationsStateStoreProvider) {
    return new DefaultCryptoManager_Factory(cryptoProvider, cryptoSizeCalculatorProvider, cryptoKeyStoreProvider, subscriptionManagerProvider, cryptoFolderLoaderProvider, accessTokenProvider, endpointProvider, networkStateObserverProvider, cryptoApiProvider, cloudEntryLoaderProvider, userManagerProvider, externalAuthStoreProvider, externalAuthOperationFactoryProvider, cryptoOperationsStateStoreProvider);
  }

  /**
   * Mirrors the manager's constructor, so callers outside dependency injection must supply
   * providers for six arguments and plain instances for the other eight.
   */
  public static DefaultCryptoManager newInstance(Provider<Crypto> crypto,
      CryptoSizeCalculator cryptoSizeCalculator, CryptoKeyStore cryptoKeyStore,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CryptoFolderLoader<RemoteFolder>> cryptoFolderLoaderProvider,
      Provider<String> accessTokenProvider, EndpointProvider endpointProvider,
      RxStateHolder<NetworkState> networkStateObserver, Provider<CryptoApi> cryptoApi,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoader, UserProvider userManager,
      ExternalAuthenticationStore<Unit> externalAuthStore,
      ExternalAuthOperation.Factory<Unit> externalAuthOperationFactory,
      DataStore<CryptoOperationsState> cryptoOperationsStateStore) {
    // This is a positional call, so reordering the manager constructor's parameters needs the same
    // change here, in get and in create.
    return new DefaultCryptoManager(crypto, cryptoSizeCalculator, cryptoKeyStore, subscriptionManagerProvider, cryptoFolderLoaderProvider, accessTokenProvider, endpointProvider, networkStateObserver, cryptoApi, cloudEntryLoader, userManager, externalAuthStore, externalAuthOperationFactory, cryptoOperationsStateStore);
  }
}
