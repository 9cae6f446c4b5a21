/*
 * Dagger factory for ThirdPartyRegisterViewModel. It passes the provider itself, not a resolved
 * account manager, so the view model obtains a manager only when registerAccount runs. get()
 * builds a new view model on every call.
 */
package com.jallevo.login;

import com.jallevo.account.PCloudAccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThirdPartyRegisterViewModel_Factory implements Factory<ThirdPartyRegisterViewModel> {
  private final Provider<PCloudAccountManager> accountManagerProvider;

  public ThirdPartyRegisterViewModel_Factory(
      Provider<PCloudAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ThirdPartyRegisterViewModel get() {
    return newInstance(accountManagerProvider);
  }

  public static ThirdPartyRegisterViewModel_Factory create(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new ThirdPartyRegisterViewModel_Factory(accountManagerProvider);
  }

  public static ThirdPartyRegisterViewModel newInstance(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new ThirdPartyRegisterViewModel(accountManagerProvider);
  }
}
