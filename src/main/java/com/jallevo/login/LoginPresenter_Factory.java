/*
 * Builds LoginPresenter objects for Dagger: get asks the stored provider for a
 * PCloudAccountManager and passes it to newInstance, which calls the constructor.
 */
package com.jallevo.login;

import com.jallevo.account.PCloudAccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<PCloudAccountManager> accountManagerProvider;

  public LoginPresenter_Factory(Provider<PCloudAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // The provider is queried on every get, so whether presenters share one manager depends on
    // that provider's scope.
    return newInstance(accountManagerProvider.get());
  }

  /**
   * Wraps the provider without calling it; no manager is requested until get runs.
   */
  public static LoginPresenter_Factory create(Provider<PCloudAccountManager> accountManagerProvider) {
    return new LoginPresenter_Factory(accountManagerProvider);
  }

  public static LoginPresenter newInstance(PCloudAccountManager accountManager) {
    return new LoginPresenter(accountManager);
  }
}
