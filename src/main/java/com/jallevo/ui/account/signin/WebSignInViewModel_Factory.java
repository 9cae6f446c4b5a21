/*
 * Creates WebSignInViewModel instances, which need injected services plus a SavedStateHandle that
 * is supplied at creation time. The three providers are stored once. get asks each provider for a
 * value on every call and passes the results, together with the caller's handle, to newInstance,
 * which calls the constructor.
 */
package com.jallevo.ui.account.signin;

import androidx.lifecycle.SavedStateHandle;

import com.jallevo.account.AccountManager;
import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.account.InstallReferrerProvider;

import javax.inject.Provider;

public final class WebSignInViewModel_Factory {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DeviceVersionInfo> deviceInfoProvider;

  private final Provider<InstallReferrerProvider> installReferrerProvider;

  private WebSignInViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<DeviceVersionInfo> deviceInfoProvider,
      Provider<InstallReferrerProvider> installReferrerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.installReferrerProvider = installReferrerProvider;
  }

  /**
   * Whether the services are shared between view models depends on how each provider is scoped;
   * this class uses whatever get returns.
   */
  public WebSignInViewModel get(SavedStateHandle stateHandle) {
    return newInstance(accountManagerProvider.get(), deviceInfoProvider.get(), installReferrerProvider.get(), stateHandle);
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static WebSignInViewModel_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<DeviceVersionInfo> deviceInfoProvider,
      Provider<InstallReferrerProvider> installReferrerProvider) {
    return new WebSignInViewModel_Factory(accountManagerProvider, deviceInfoProvider, installReferrerProvider);
  }

  /**
   * Static, so the constructor can be called without a factory instance.
   */
  public static WebSignInViewModel newInstance(AccountManager accountManager,
      DeviceVersionInfo deviceInfo, InstallReferrerProvider installReferrerProvider, SavedStateHandle stateHandle) {
    return new WebSignInViewModel(accountManager, deviceInfo, installReferrerProvider, stateHandle);
  }
}
