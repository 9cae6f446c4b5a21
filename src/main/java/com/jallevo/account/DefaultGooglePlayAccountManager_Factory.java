/*
 * Dagger factory that builds a DefaultGooglePlayAccountManager from ten injected providers. The
 * constructor and create store the providers unchanged. get resolves most of them into instances
 * on every call and constructs a new manager each time, while newDefaultGooglePlayAccountManager
 * builds one from arguments that are already resolved. Argument order in all three paths must
 * match the manager's constructor: storage, state provider, repository source, database, user API,
 * sync helper, push token, device info, version refresher and token refresher.
 */
package com.jallevo.account;

import com.jallevo.account.api.UserApi;
import com.jallevo.database.SQLiteDatabaseProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGooglePlayAccountManager_Factory implements Factory<DefaultGooglePlayAccountManager> {
  private final Provider<InternalAccountStorage> accountStorageProvider;

  private final Provider<MutableAccountStateProvider> accountStateProvider;

  private final Provider<AccountResourceProvider<UserRepository>> userRepositoryProvider;

  private final Provider<SQLiteDatabaseProvider> databaseProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<ContentSyncHelper> contentSyncHelperProvider;

  /**
   * Source of the push message token string; it is passed on as a Provider and never resolved
   * inside this factory.
   */
  private final Provider<String> pushMessageTokenProvider;

  private final Provider<DeviceVersionInfo> deviceInfoProvider;

  private final Provider<DeviceVersionInfoUpdater> versionInfoRefresherProvider;

  private final Provider<FirebaseTokenRefresher> firebaseTokenRefresherProvider;

  public DefaultGooglePlayAccountManager_Factory(
      Provider<InternalAccountStorage> accountStorageProvider,
      Provider<MutableAccountStateProvider> accountStateProvider,
      Provider<AccountResourceProvider<UserRepository>> userRepositoryProvider,
      Provider<SQLiteDatabaseProvider> databaseProvider,
      Provider<UserApi> userApiProvider,
      Provider<ContentSyncHelper> contentSyncHelperProvider,
      Provider<String> pushMessageTokenProvider,
      Provider<DeviceVersionInfo> deviceInfoProvider,
      Provider<DeviceVersionInfoUpdater> versionInfoRefresherProvider,
      Provider<FirebaseTokenRefresher> firebaseTokenRefresherProvider) {  
    this.accountStorageProvider = accountStorageProvider;
    this.accountStateProvider = accountStateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.userApiProvider = userApiProvider;
    this.contentSyncHelperProvider = contentSyncHelperProvider;
    this.pushMessageTokenProvider = pushMessageTokenProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.versionInfoRefresherProvider = versionInfoRefresherProvider;
    this.firebaseTokenRefresherProvider = firebaseTokenRefresherProvider;
  }

  @Override
  public DefaultGooglePlayAccountManager get() {  
    // userApiProvider and pushMessageTokenProvider go in as Provider objects, so the manager
    // resolves them when it needs them; the other eight are fetched now, once per get call.
    return new DefaultGooglePlayAccountManager(
        accountStorageProvider.get(),
        accountStateProvider.get(),
        userRepositoryProvider.get(),
        databaseProvider.get(),
        userApiProvider,
        contentSyncHelperProvider.get(),
        pushMessageTokenProvider,
        deviceInfoProvider.get(),
        versionInfoRefresherProvider.get(),
        firebaseTokenRefresherProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static DefaultGooglePlayAccountManager_Factory create(
      Provider<InternalAccountStorage> accountStorageProvider,
      Provider<MutableAccountStateProvider> accountStateProvider,
      Provider<AccountResourceProvider<UserRepository>> userRepositoryProvider,
      Provider<SQLiteDatabaseProvider> databaseProvider,
      Provider<UserApi> userApiProvider,
      Provider<ContentSyncHelper> contentSyncHelperProvider,
      Provider<String> pushMessageTokenProvider,
      Provider<DeviceVersionInfo> deviceInfoProvider,
      Provider<DeviceVersionInfoUpdater> versionInfoRefresherProvider,
      Provider<FirebaseTokenRefresher> firebaseTokenRefresherProvider) {  
    return new DefaultGooglePlayAccountManager_Factory(
        accountStorageProvider, 
        accountStateProvider, 
        userRepositoryProvider, 
        databaseProvider, 
        userApiProvider, 
        contentSyncHelperProvider, 
        pushMessageTokenProvider, 
        deviceInfoProvider, 
        versionInfoRefresherProvider, 
        firebaseTokenRefresherProvider);
  }

  /**
   * Several parameters are typed Object and cast back below, so passing an object of the wrong
   * type fails with ClassCastException at this call rather than at compile time.
   */
  public static DefaultGooglePlayAccountManager newDefaultGooglePlayAccountManager(
      Object accountStorage,
      Object accountStateProvider,
      AccountResourceProvider<UserRepository> userProviderFactory,
      SQLiteDatabaseProvider databaseProvider,
      Provider<UserApi> userApiProvider,
      Object contentSyncHelper,
      Provider<String> pushTokenProvider,
      DeviceVersionInfo deviceInfo,
      Object versionInfoRefresher,
      Object firebaseTokenRefresher) {  
    return new DefaultGooglePlayAccountManager(
        (InternalAccountStorage) accountStorage, 
        (MutableAccountStateProvider) accountStateProvider, 
        userProviderFactory, 
        databaseProvider, 
        userApiProvider, 
        (ContentSyncHelper) contentSyncHelper, 
        pushTokenProvider, 
        deviceInfo, 
        (DeviceVersionInfoUpdater) versionInfoRefresher, 
        (FirebaseTokenRefresher) firebaseTokenRefresher);
  }
}
