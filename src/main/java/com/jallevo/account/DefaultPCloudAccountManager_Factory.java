package com.jallevo.account;

import com.jallevo.account.api.AccountApi;
import com.jallevo.database.SQLiteDatabaseProvider;
import com.jallevo.file.StorageStateProvider;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.location.ServiceLocationApi;
import com.jallevo.user.UserRepository;
import com.jallevo.utils.state.RxStateHolder;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Builds a new DefaultPCloudAccountManager on every get(); nothing is cached here, so any sharing
 * of the manager has to come from whoever holds this factory.
 */
public final class DefaultPCloudAccountManager_Factory implements gv3<DefaultPCloudAccountManager> {
  private final mv3<InternalAccountStorage> accountStorageProvider;

  private final mv3<MutableAccountStateProvider> accountStateProvider;

  private final mv3<MutableResourceProvider<AccountEntry, UserRepository>> userRepositoryProvider;

  private final mv3<SQLiteDatabaseProvider<AccountEntry>> databaseProvider;

  private final mv3<ResourceProvider<ServiceLocation, AccountApi>> accountApiProvider;

  private final mv3<ServiceLocationApi> serviceApiProvider;

  private final mv3<ServiceLocation> defaultLocationProvider;

  private final mv3<String> pushMessageTokenProvider;

  private final mv3<DeviceVersionInfo> deviceInfoProvider;

  private final mv3<DeviceVersionInfoUpdater> versionInfoRefresherProvider;

  private final mv3<StorageStateProvider> storageStateProvider;

  private final mv3<FirebaseTokenRefresher> firebaseTokenRefresherProvider;

  private final mv3<RxStateHolder<NetworkState>> networkStateHolderProvider;

  /**
   * Argument order must match the constructor of DefaultPCloudAccountManager exactly; the generic
   * types keep most swaps from compiling, but the three String/ServiceLocation/ServiceLocationApi
   * providers differ only by type parameter.
   */
  public DefaultPCloudAccountManager_Factory(
      mv3<InternalAccountStorage> accountStorageProvider,
      mv3<MutableAccountStateProvider> accountStateProvider,
      mv3<MutableResourceProvider<AccountEntry, UserRepository>> userRepositoryProvider,
      mv3<SQLiteDatabaseProvider<AccountEntry>> databaseProvider,
      mv3<ResourceProvider<ServiceLocation, AccountApi>> accountApiProvider,
      mv3<ServiceLocationApi> serviceApiProvider,
      mv3<ServiceLocation> defaultLocationProvider,
      mv3<String> pushMessageTokenProvider, mv3<DeviceVersionInfo> deviceInfoProvider,
      mv3<DeviceVersionInfoUpdater> versionInfoRefresherProvider,
      mv3<StorageStateProvider> storageStateProvider,
      mv3<FirebaseTokenRefresher> firebaseTokenRefresherProvider,
      mv3<RxStateHolder<NetworkState>> networkStateHolderProvider) {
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
      mv3<InternalAccountStorage> accountStorageProvider,
      mv3<MutableAccountStateProvider> accountStateProvider,
      mv3<MutableResourceProvider<AccountEntry, UserRepository>> userRepositoryProvider,
      mv3<SQLiteDatabaseProvider<AccountEntry>> databaseProvider,
      mv3<ResourceProvider<ServiceLocation, AccountApi>> accountApiProvider,
      mv3<ServiceLocationApi> serviceApiProvider,
      mv3<ServiceLocation> defaultLocationProvider,
      mv3<String> pushMessageTokenProvider, mv3<DeviceVersionInfo> deviceInfoProvider,
      mv3<DeviceVersionInfoUpdater> versionInfoRefresherProvider,
      mv3<StorageStateProvider> storageStateProvider,
      mv3<FirebaseTokenRefresher> firebaseTokenRefresherProvider,
      mv3<RxStateHolder<NetworkState>> networkStateHolderProvider) {
    return new DefaultPCloudAccountManager_Factory(accountStorageProvider, accountStateProvider, userRepositoryProvider, databaseProvider, accountApiProvider, serviceApiProvider, defaultLocationProvider, pushMessageTokenProvider, deviceInfoProvider, versionInfoRefresherProvider, storageStateProvider, firebaseTokenRefresherProvider, networkStateHolderProvider);
  }

  /**
   * accountStorage, accountState and versionInfoRefresher arrive as Object and are cast below, so
   * passing the wrong type compiles and only fails with ClassCastException at this call.
   * serviceApi, defaultLocation and pushMessageToken stay as providers, not values.
   */
  public static DefaultPCloudAccountManager newInstance(Object accountStorage, Object accountState,
      MutableResourceProvider<AccountEntry, UserRepository> userRepository,
      SQLiteDatabaseProvider<AccountEntry> database,
      ResourceProvider<ServiceLocation, AccountApi> accountApi, mv3<ServiceLocationApi> serviceApi,
      mv3<ServiceLocation> defaultLocation, mv3<String> pushMessageToken,
      DeviceVersionInfo deviceInfo, Object versionInfoRefresher, StorageStateProvider storageState,
      FirebaseTokenRefresher firebaseTokenRefresher,
      RxStateHolder<NetworkState> networkStateHolder) {
    return new DefaultPCloudAccountManager((InternalAccountStorage) accountStorage, (MutableAccountStateProvider) accountState, userRepository, database, accountApi, serviceApi, defaultLocation, pushMessageToken, deviceInfo, (DeviceVersionInfoUpdater) versionInfoRefresher, storageState, firebaseTokenRefresher, networkStateHolder);
  }

  @Override
  public DefaultPCloudAccountManager get() {
    // Most providers are resolved right now, once per get(). serviceApiProvider,
    // defaultLocationProvider and pushMessageTokenProvider are handed over unresolved, so their
    // values are read whenever the manager asks for them, not at construction.
    return newInstance(accountStorageProvider.get(), accountStateProvider.get(), userRepositoryProvider.get(), databaseProvider.get(), accountApiProvider.get(), serviceApiProvider, defaultLocationProvider, pushMessageTokenProvider, deviceInfoProvider.get(), versionInfoRefresherProvider.get(), storageStateProvider.get(), firebaseTokenRefresherProvider.get(), networkStateHolderProvider.get());
  }
}
