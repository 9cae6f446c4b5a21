/*
 * Builds DefaultPCloudAccountManager instances for Dagger from thirteen injected providers. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * resolves ten of them and hands the other three (service location API, default location, push
 * token) to the manager still wrapped, so the manager decides when to read those values.
 * Everything goes through the static newInstance, which callers that already hold the dependencies
 * can also use. Each call constructs a new manager, so whether anything is shared between calls
 * depends only on how the supplied providers are scoped.
 */
package com.jallevo.account;

import com.jallevo.account.api.AccountApi;
import com.jallevo.database.SQLiteDatabaseProvider;
import com.jallevo.file.StorageStateProvider;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.location.ServiceLocationApi;
import com.jallevo.user.UserRepository;
import com.jallevo.utils.state.RxStateHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultPCloudAccountManager_Factory implements Factory<DefaultPCloudAccountManager> {
  private final Provider<InternalAccountStorage> accountStorageProvider;

  private final Provider<MutableAccountStateProvider> accountStateProvider;

  private final Provider<MutableResourceProvider<AccountEntry, UserRepository>> userRepositoryProvider;

  private final Provider<SQLiteDatabaseProvider<AccountEntry>> databaseProvider;

  private final Provider<ResourceProvider<ServiceLocation, AccountApi>> accountApiProvider;

  private final Provider<ServiceLocationApi> serviceApiProvider;

  private final Provider<ServiceLocation> defaultLocationProvider;

  /**
   * The push token is passed on as a Provider rather than a String, so the manager can read it
   * later, possibly more than once, instead of having it fixed when get() runs.
   */
  private final Provider<String> pushMessageTokenProvider;

  private final Provider<DeviceVersionInfo> deviceInfoProvider;

  private final Provider<DeviceVersionInfoUpdater> versionInfoRefresherProvider;

  private final Provider<StorageStateProvider> storageStateProvider;

  private final Provider<FirebaseTokenRefresher> firebaseTokenRefresherProvider;

  private final Provider<RxStateHolder<NetworkState>> networkStateHolderProvider;

  /**
   * Only stores references; no provider is called here, so constructing the factory triggers none
   * of their work.
   */
  public DefaultPCloudAccountManager_Factory(
      Provider<InternalAccountStorage> accountStorageProvider,
      Provider<MutableAccountStateProvider> accountStateProvider,
      Provider<MutableResourceProvider<AccountEntry, UserRepository>> userRepositoryProvider,
      Provider<SQLiteDatabaseProvider<AccountEntry>> databaseProvider,
      Provider<ResourceProvider<ServiceLocation, AccountApi>> accountApiProvider,
      Provider<ServiceLocationApi> serviceApiProvider,
      Provider<ServiceLocation> defaultLocationProvider,
      Provider<String> pushMessageTokenProvider, Provider<DeviceVersionInfo> deviceInfoProvider,
      Provider<DeviceVersionInfoUpdater> versionInfoRefresherProvider,
      Provider<StorageStateProvider> storageStateProvider,
      Provider<FirebaseTokenRefresher> firebaseTokenRefresherProvider,
      Provider<RxStateHolder<NetworkState>> networkStateHolderProvider) {
    this.accountStorageProvider = accountStorageProvider;
    this.accountStateProvider = accountStateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.accountApiProvider = accountApiProvider;
    this.serviceApiProvider = serviceApiProvider;
    this.defaultLocationProvider = defaultLocationProvider;
    this.pushMessageTokenProvider = pushMessageTokenProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.versionInfoRefresherProvider = versionInfoRefresherProvider;
    this.storageStateProvider = storageStateProvider;
    this.firebaseTokenRefresherProvider = firebaseTokenRefresherProvider;
    this.networkStateHolderProvider = networkStateHolderProvider;
  }

  public static DefaultPCloudAccountManager_Factory create(
      Provider<InternalAccountStorage> accountStorageProvider,
      Provider<MutableAccountStateProvider> accountStateProvider,
      Provider<MutableResourceProvider<AccountEntry, UserRepository>> userRepositoryProvider,
      Provider<SQLiteDatabaseProvider<AccountEntry>> databaseProvider,
      Provider<ResourceProvider<ServiceLocation, AccountApi>> accountApiProvider,
      Provider<ServiceLocationApi> serviceApiProvider,
      Provider<ServiceLocation> defaultLocationProvider,
      Provider<String> pushMessageTokenProvider, Provider<DeviceVersionInfo> deviceInfoProvider,
      Provider<DeviceVersionInfoUpdater> versionInfoRefresherProvider,
      Provider<StorageStateProvider> storageStateProvider,
      Provider<FirebaseTokenRefresher> firebaseTokenRefresherProvider,
      Provider<RxStateHolder<NetworkState>> networkStateHolderProvider) {
    return new DefaultPCloudAccountManager_Factory(accountStorageProvider, accountStateProvider, userRepositoryProvider, databaseProvider, accountApiProvider, serviceApiProvider, defaultLocationProvider, pushMessageTokenProvider, deviceInfoProvider, versionInfoRefresherProvider, storageStateProvider, firebaseTokenRefresherProvider, networkStateHolderProvider);
  }

  /**
   * accountStorage, accountState and versionInfoRefresher arrive as Object and are cast back to
   * InternalAccountStorage, MutableAccountStateProvider and DeviceVersionInfoUpdater. An argument
   * of any other type fails with ClassCastException when the manager is built, not at compile
   * time.
   */
  public static DefaultPCloudAccountManager newInstance(Object accountStorage, Object accountState,
      MutableResourceProvider<AccountEntry, UserRepository> userRepository,
      SQLiteDatabaseProvider<AccountEntry> database,
      ResourceProvider<ServiceLocation, AccountApi> accountApi, Provider<ServiceLocationApi> serviceApi,
      Provider<ServiceLocation> defaultLocation, Provider<String> pushMessageToken,
      DeviceVersionInfo deviceInfo, Object versionInfoRefresher, StorageStateProvider storageState,
      FirebaseTokenRefresher firebaseTokenRefresher,
      RxStateHolder<NetworkState> networkStateHolder) {
    return new DefaultPCloudAccountManager((InternalAccountStorage) accountStorage, (MutableAccountStateProvider) accountState, userRepository, database, accountApi, serviceApi, defaultLocation, pushMessageToken, deviceInfo, (DeviceVersionInfoUpdater) versionInfoRefresher, storageState, firebaseTokenRefresher, networkStateHolder);
  }

  @Override
  public DefaultPCloudAccountManager get() {
    // Providers are resolved left to right in constructor-argument order, so any provider with
    // side effects runs in that order. serviceApiProvider, defaultLocationProvider and
    // pushMessageTokenProvider are passed along unresolved.
    return newInstance(accountStorageProvider.get(), accountStateProvider.get(), userRepositoryProvider.get(), databaseProvider.get(), accountApiProvider.get(), serviceApiProvider, defaultLocationProvider, pushMessageTokenProvider, deviceInfoProvider.get(), versionInfoRefresherProvider.get(), storageStateProvider.get(), firebaseTokenRefresherProvider.get(), networkStateHolderProvider.get());
  }
}
