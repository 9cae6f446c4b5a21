/*
 * Dagger factory that builds a PCloudAccountManager through
 * PCloudAccountModule.providePcloudAccountManager. Each dependency is held as a Provider. Every
 * one except the user API is resolved with get() at the moment the manager is built. The static
 * proxy lets callers invoke the module method directly with already-resolved values.
 */
package com.jallevo.account;

import com.jallevo.library.settings.UserSettings;
import com.jallevo.networking.PCloudUserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class PCloudAccountModule_ProvidePcloudAccountManagerFactory implements Factory<PCloudAccountManager> {
  private final PCloudAccountModule module;
  /**
   * Handed to the module as the Provider itself, not as a resolved value, so the module decides
   * when, or whether, to obtain the user API.
   */
  private final Provider<PCloudUserApi> userApiProvider;
  private final Provider<AccountStorage> accountStorageProvider;
  private final Provider<Observable<UserInfo>> userInfoObservableProvider;
  private final Provider<String> deviceIdProvider;
  private final Provider<Integer> productIdProvider;
  private final Provider<UserSettings> userSettingsProvider;

  public PCloudAccountModule_ProvidePcloudAccountManagerFactory(PCloudAccountModule module, Provider<PCloudUserApi> userApiProvider, Provider<AccountStorage> accountStorageProvider, Provider<Observable<UserInfo>> userInfoObservableProvider, Provider<String> deviceIdProvider, Provider<Integer> productIdProvider, Provider<UserSettings> userSettingsProvider) {  
    // These null checks run only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert accountStorageProvider != null;
    this.accountStorageProvider = accountStorageProvider;
    assert userInfoObservableProvider != null;
    this.userInfoObservableProvider = userInfoObservableProvider;
    assert deviceIdProvider != null;
    this.deviceIdProvider = deviceIdProvider;
    assert productIdProvider != null;
    this.productIdProvider = productIdProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public PCloudAccountManager get() {  
    // Calls get() on five of the six providers here, in argument order, on every invocation. A
    // null result from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePcloudAccountManager(userApiProvider, accountStorageProvider.get(), userInfoObservableProvider.get(), deviceIdProvider.get(), productIdProvider.get(), userSettingsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module and the seven providers in a new factory without
   * resolving any of them.
   */
  public static Factory<PCloudAccountManager> create(PCloudAccountModule module, Provider<PCloudUserApi> userApiProvider, Provider<AccountStorage> accountStorageProvider, Provider<Observable<UserInfo>> userInfoObservableProvider, Provider<String> deviceIdProvider, Provider<Integer> productIdProvider, Provider<UserSettings> userSettingsProvider) {  
    return new PCloudAccountModule_ProvidePcloudAccountManagerFactory(module, userApiProvider, accountStorageProvider, userInfoObservableProvider, deviceIdProvider, productIdProvider, userSettingsProvider);
  }

  /**
   * Proxies {@link PCloudAccountModule#providePcloudAccountManager}.
   */
  public static PCloudAccountManager proxyProvidePcloudAccountManager(PCloudAccountModule instance, Provider<PCloudUserApi> userApi, Object accountStorage, Observable<UserInfo> userInfoObservable, String deviceId, int productId, UserSettings userSettings) {  
    // The storage argument is typed Object and cast here, so passing anything that is not an
    // AccountStorage throws ClassCastException at this call.
    return instance.providePcloudAccountManager(userApi, (AccountStorage) accountStorage, userInfoObservable, deviceId, productId, userSettings);
  }
}
