/*
 * Implements Dagger's MembersInjector for AppleSignInFragment. It holds a Provider of
 * AppleSignInPresenter, and injectMembers stores that Provider itself in the fragment's
 * presenterFactory field, not a resolved presenter, so the fragment creates presenters when it
 * calls get().
 */
package com.jallevo.login.apple;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppleSignInFragment_MembersInjector implements MembersInjector<AppleSignInFragment> {
  private final Provider<AppleSignInPresenter> presenterFactoryProvider;

  public AppleSignInFragment_MembersInjector(
      Provider<AppleSignInPresenter> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<AppleSignInFragment> create(
      Provider<AppleSignInPresenter> presenterFactoryProvider) {
    return new AppleSignInFragment_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(AppleSignInFragment instance) {
    injectPresenterFactory(instance, presenterFactoryProvider);
  }

  /**
   * The field is assigned directly, so presenterFactory must stay non-private in the fragment and
   * reachable from this package.
   */
  public static void injectPresenterFactory(AppleSignInFragment instance,
      Provider<AppleSignInPresenter> presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
