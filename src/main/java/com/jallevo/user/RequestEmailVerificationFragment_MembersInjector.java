/*
 * Dagger members injector that sets the fragment's provider field to a presenter Provider;
 * injectMembers only forwards the Provider it was built with to the static injectProvider, which
 * callers can also use directly with any Provider.
 */
package com.jallevo.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestEmailVerificationFragment_MembersInjector implements MembersInjector<RequestEmailVerificationFragment> {
  private final Provider<RequestEmailVerificationPresenter> providerProvider;

  public RequestEmailVerificationFragment_MembersInjector(
      Provider<RequestEmailVerificationPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<RequestEmailVerificationFragment> create(
      Provider<RequestEmailVerificationPresenter> providerProvider) {
    return new RequestEmailVerificationFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(RequestEmailVerificationFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(RequestEmailVerificationFragment instance,
      Provider<RequestEmailVerificationPresenter> provider) {
    // Stores the Provider itself, not a presenter, so no presenter is created during injection.
    instance.provider = provider;
  }
}
