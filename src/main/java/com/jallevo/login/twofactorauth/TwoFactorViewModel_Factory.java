/*
 * Builds TwoFactorViewModel instances from a provider of PCloudAccountManager. The constructor and
 * create only store that provider. Each get call pulls an account manager from it and passes it to
 * newInstance, so every call returns a new view model.
 */
package com.jallevo.login.twofactorauth;

import com.jallevo.account.PCloudAccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TwoFactorViewModel_Factory implements Factory<TwoFactorViewModel> {
  private final Provider<PCloudAccountManager> accountManagerProvider;

  public TwoFactorViewModel_Factory(Provider<PCloudAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public TwoFactorViewModel get() {
    return newInstance(accountManagerProvider.get());
  }

  public static TwoFactorViewModel_Factory create(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new TwoFactorViewModel_Factory(accountManagerProvider);
  }

  public static TwoFactorViewModel newInstance(PCloudAccountManager accountManager) {
    return new TwoFactorViewModel(accountManager);
  }
}
