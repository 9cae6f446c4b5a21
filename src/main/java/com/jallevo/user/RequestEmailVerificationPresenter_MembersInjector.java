/*
 * Dagger members injector that fills the presenter's accountManagerProvider field; injectMembers
 * forwards the Provider held since construction to the static injectAccountManagerProvider, which
 * the presenter factory also calls right after creating an instance.
 */
package com.jallevo.user;

import com.jallevo.account.PCloudAccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestEmailVerificationPresenter_MembersInjector implements MembersInjector<RequestEmailVerificationPresenter> {
  private final Provider<PCloudAccountManager> accountManagerProvider;

  public RequestEmailVerificationPresenter_MembersInjector(
      Provider<PCloudAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<RequestEmailVerificationPresenter> create(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new RequestEmailVerificationPresenter_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(RequestEmailVerificationPresenter instance) {
    injectAccountManagerProvider(instance, accountManagerProvider);
  }

  public static void injectAccountManagerProvider(RequestEmailVerificationPresenter instance,
      Provider<PCloudAccountManager> accountManagerProvider) {
    // Assigns the Provider as is; no account manager is resolved during injection.
    instance.accountManagerProvider = accountManagerProvider;
  }
}
