/*
 * Builds ServiceLocationViewModel instances for Dagger. The factory keeps a provider of the
 * account manager. Each get() pulls a manager from that provider and passes it to the static
 * newInstance, which calls the constructor directly.
 */
package com.jallevo.login;

import com.jallevo.account.PCloudAccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceLocationViewModel_Factory implements Factory<ServiceLocationViewModel> {
  private final Provider<PCloudAccountManager> accountManagerProvider;

  public ServiceLocationViewModel_Factory(Provider<PCloudAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static ServiceLocationViewModel_Factory create(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new ServiceLocationViewModel_Factory(accountManagerProvider);
  }

  public static ServiceLocationViewModel newInstance(PCloudAccountManager accountManager) {
    return new ServiceLocationViewModel(accountManager);
  }

  @Override
  public ServiceLocationViewModel get() {
    // A new view model is built on every call, and the provider is queried each time.
    return newInstance(accountManagerProvider.get());
  }
}
