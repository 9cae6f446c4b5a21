/*
 * Creates RegisterPresenter instances. get asks the account-manager provider for a manager and
 * builds a new presenter on every call. create wraps a provider in a factory, and
 * newRegisterPresenter serves callers that already hold a manager.
 */
package com.jallevo.login;

import com.jallevo.account.PCloudAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<PCloudAccountManager> accountManagerProvider;

  public RegisterPresenter_Factory(Provider<PCloudAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The manager is fetched at the moment each presenter is built, not when the factory is
    // created.
    return provideInstance(accountManagerProvider);
  }

  public static RegisterPresenter provideInstance(Provider<PCloudAccountManager> accountManagerProvider) {
    return new RegisterPresenter(accountManagerProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<PCloudAccountManager> accountManagerProvider) {
    return new RegisterPresenter_Factory(accountManagerProvider);
  }

  public static RegisterPresenter newRegisterPresenter(PCloudAccountManager accountManager) {
    return new RegisterPresenter(accountManager);
  }
}
