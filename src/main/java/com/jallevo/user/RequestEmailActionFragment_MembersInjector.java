package com.jallevo.user;

import unnamed.mv3;
import unnamed.zu3;

/**
 * Assigns the provider itself rather than a presenter, so a presenter is obtained only when
 * createPresenter runs.
 */
public final class RequestEmailActionFragment_MembersInjector implements zu3<RequestEmailActionFragment> {
  private final mv3<EmailVerificationPresenter> providerProvider;

  public RequestEmailActionFragment_MembersInjector(
      mv3<EmailVerificationPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static zu3<RequestEmailActionFragment> create(
      mv3<EmailVerificationPresenter> providerProvider) {
    return new RequestEmailActionFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(RequestEmailActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(RequestEmailActionFragment instance,
      mv3<EmailVerificationPresenter> provider) {
    // Writes the field directly; this must happen before the fragment creates its presenter.
    instance.provider = provider;
  }
}
