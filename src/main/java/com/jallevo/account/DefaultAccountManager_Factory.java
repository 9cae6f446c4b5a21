/*
 * Dagger factory that assembles DefaultAccountManager from twelve dependencies: account storage
 * and state, per-account user repositories, a set of logout actions, API access per service
 * location, device version info and its updater, a push token supplier, a Firebase token refresher
 * and a sign-in controller. get resolves most providers on each call and hands the results to
 * newInstance, which calls the manager's constructor. Two dependencies, the default service
 * location and the service location API, are passed on as providers, so resolving them is left to
 * the manager.
 */
package com.jallevo.account;

import com.jallevo.account.api.AccountApi;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.location.ServiceLocationApi;
import com.jallevo.user.UserRepository;

import java.util.Set;

import kotlin.coroutines.Continuation;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function1;
import dagger.Lazy;
import javax.inject.Provider;
import kotlin.Unit;

public final class DefaultAccountManager_Factory implements Factory<DefaultAccountManager> {
  private final Provider<MutableAccountStorage<AccountEntry>> accountStorageProvider;

  private final Provider<MutableAccountStateProvider> accountStateProvider;

  private final Provider<MutableResourceProvider<AccountEntry, UserRepository>> userRepositoryProvider;

  /**
   * A set of callbacks, each taking an AccountEntry and returning Unit; the whole set is resolved
   * once per get.
   */
  private final Provider<Set<Function1<AccountEntry, Unit>>> accountLogoutActionsProvider;

  private final Provider<ResourceProvider<ServiceLocation, AccountApi>> userApiProvider;

  private final Provider<DeviceVersionInfoUpdater> versionInfoRefresherProvider;

  /**
   * Supplier in the shape Kotlin gives a suspending call that returns a String: a function from a
   * Continuation of String to Object.
   */
  private final Provider<Function1<Continuation<String>, Object>> pushMessageTokenProvider;

  private final Provider<ServiceLocation> defaultLocationProvider;

  private final Provider<DeviceVersionInfo> deviceInfoProvider;

  private final Provider<ServiceLocationApi> serviceApiProvider;

  private final Provider<FirebaseTokenRefresher> firebaseTokenRefresherProvider;

  private final Provider<SignInController> signInControllerProvider;

  /**
   * Private; instances come only from create, which keeps the twelve providers without calling any
   * of them.
   */
  private DefaultAccountManager_Factory(
      Provider<MutableAccountStorage<AccountEntry>> accountStorageProvider,
      Provider<MutableAccountStateProvider> accountStateProvider,
      Provider<MutableResourceProvider<AccountEntry, UserRepository>> userRepositoryProvider,
      Provider<Set<Function1<AccountEntry, Unit>>> accountLogoutActionsProvider,
      Provider<ResourceProvider<ServiceLocation, AccountApi>> userApiProvider,
      Provider<DeviceVersionInfoUpdater> versionInfoRefresherProvider,
      Provider<Function1<Continuation<String>, Object>> pushMessageTokenProvider,
      Provider<ServiceLocation> defaultLocationProvider, Provider<DeviceVersionInfo> deviceInfoProvider,
      Provider<ServiceLocationApi> serviceApiProvider,
      Provider<FirebaseTokenRefresher> firebaseTokenRefresherProvider,
      Provider<SignInController> signInControllerProvider) {
    this.accountStorageProvider = accountStorageProvider;
    this.accountStateProvider = accountStateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountLogoutActionsProvider = accountLogoutActionsProvider;
    this.userApiProvider = userApiProvider;
    this.versionInfoRefresherProvider = versionInfoRefresherProvider;
    this.pushMessageTokenProvider = pushMessageTokenProvider;
    this.defaultLocationProvider = defaultLocationProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.serviceApiProvider = serviceApiProvider;
    this.firebaseTokenRefresherProvider = firebaseTokenRefresherProvider;
    this.signInControllerProvider = signInControllerProvider;
  }

  @Override
  public DefaultAccountManager get() {
    // Ten providers are resolved here in parameter order. defaultLocationProvider and
    // serviceApiProvider are passed unresolved, so the manager gets the providers themselves
    // rather than values fixed at this moment.
    return newInstance(accountStorageProvider.get(), accountStateProvider.get(), userRepositoryProvider.get(), accountLogoutActionsProvider.get(), userApiProvider.get(), versionInfoRefresherProvider.get(), pushMessageTokenProvider.get(), defaultLocationProvider, deviceInfoProvider.get(), serviceApiProvider, firebaseTokenRefresherProvider.get(), signInControllerProvider.get());
  }

  /**
   * create forwards the providers, in the same order, to the private constructor and resolves none
   * of them.
   */
  public static DefaultAccountManager_Factory create(
      Provider<MutableAccountStorage<AccountEntry>> accountStorageProvider,
      Provider<MutableAccountStateProvider> accountStateProvider,
      Provider<MutableResourceProvider<AccountEntry, UserRepository>> userRepositoryProvider,
      Provider<Set<Function1<AccountEntry, Unit>>> accountLogoutActionsProvider,
      Provider<ResourceProvider<ServiceLocation, AccountApi>> userApiProvider,
      Provider<DeviceVersionInfoUpdater> versionInfoRefresherProvider,
      Provider<Function1<Continuation<String>, Object>> pushMessageTokenProvider,
      Provider<ServiceLocation> defaultLocationProvider, Provider<DeviceVersionInfo> deviceInfoProvider,
      Provider<ServiceLocationApi> serviceApiProvider,
      Provider<FirebaseTokenRefresher> firebaseTokenRefresherProvider,
      Provider<SignInController> signInControllerProvider) {
    return new DefaultAccountManager_Factory(accountStorageProvider, accountStateProvider, userRepositoryProvider, accountLogoutActionsProvider, userApiProvider, versionInfoRefresherProvider, pushMessageTokenProvider, defaultLocationProvider, deviceInfoProvider, serviceApiProvider, firebaseTokenRefresherProvider, signInControllerProvider);
  }

  /**
   * Every parameter is a ready value except the two Provider parameters, matching what get
   * resolves and what it passes through.
   */
  public static DefaultAccountManager newInstance(MutableAccountStorage<AccountEntry> accountStorage,
      MutableAccountStateProvider accountStateProvider,
      MutableResourceProvider<AccountEntry, UserRepository> userRepositoryProvider,
      Set<Function1<AccountEntry, Unit>> accountLogoutActions,
      ResourceProvider<ServiceLocation, AccountApi> userApiProvider,
      DeviceVersionInfoUpdater versionInfoRefresher,
      Function1<Continuation<String>, Object> pushMessageTokenProvider,
      Provider<ServiceLocation> defaultLocationProvider, DeviceVersionInfo deviceInfo,
      Provider<ServiceLocationApi> serviceApiProvider,
      FirebaseTokenRefresher firebaseTokenRefresher, SignInController signInController) {
    // The raw Function1 cast drops the generic arguments; the same token supplier object is passed
    // through unchanged.
    return new DefaultAccountManager(accountStorage, accountStateProvider, userRepositoryProvider, accountLogoutActions, userApiProvider, versionInfoRefresher, (Function1) pushMessageTokenProvider, defaultLocationProvider, deviceInfo, serviceApiProvider, firebaseTokenRefresher, signInController);
  }
}
