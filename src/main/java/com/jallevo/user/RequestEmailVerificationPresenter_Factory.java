/*
 * Dagger factory for the presenter: get builds it with the no-argument constructor and then
 * field-injects the stored PCloudAccountManager Provider through the presenter's members injector.
 */
package com.jallevo.user;

import com.jallevo.account.PCloudAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestEmailVerificationPresenter_Factory implements Factory<RequestEmailVerificationPresenter> {
  private final Provider<PCloudAccountManager> accountManagerProvider;

  public RequestEmailVerificationPresenter_Factory(
      Provider<PCloudAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public RequestEmailVerificationPresenter get() {
    return provideInstance(accountManagerProvider);
  }

  public static RequestEmailVerificationPresenter provideInstance(
      Provider<PCloudAccountManager> accountManagerProvider) {
    RequestEmailVerificationPresenter instance = new RequestEmailVerificationPresenter();
    // Field injection has to follow construction; the Provider is stored as is, so no account
    // manager is resolved here.
    RequestEmailVerificationPresenter_MembersInjector.injectAccountManagerProvider(instance, accountManagerProvider);
    return instance;
  }

  public static RequestEmailVerificationPresenter_Factory create(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new RequestEmailVerificationPresenter_Factory(accountManagerProvider);
  }

  /**
   * Returns a bare presenter whose accountManagerProvider field is left unset, for the caller to
   * fill, for example with injectAccountManagerProvider.
   */
  public static RequestEmailVerificationPresenter newRequestEmailVerificationPresenter() {
    return new RequestEmailVerificationPresenter();
  }
}
