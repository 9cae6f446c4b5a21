/*
 * Dagger members injector that stores the presenter Provider itself in the fragment's public
 * provider field, so the fragment can create presenters on demand. injectMembers delegates to the
 * static injectProvider, which component code can also call directly.
 */
package com.jallevo.user;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RequestEmailActionFragment_MembersInjector implements MembersInjector<RequestEmailActionFragment> {
  private final Provider<EmailVerificationPresenter> providerProvider;

  public RequestEmailActionFragment_MembersInjector(
      Provider<EmailVerificationPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<RequestEmailActionFragment> create(
      Provider<EmailVerificationPresenter> providerProvider) {
    return new RequestEmailActionFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(RequestEmailActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(RequestEmailActionFragment instance,
      Provider<EmailVerificationPresenter> provider) {
    instance.provider = provider;
  }
}
