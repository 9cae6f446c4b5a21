/*
 * Dagger members injector that writes a Provider of CloudEntryPresenter into the fragment's
 * injected field. The field receives the provider itself, not a presenter, so createPresenter can
 * request an instance later.
 */
package com.jallevo.file.download;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActionFragment_MembersInjector
    implements MembersInjector<ShareActionFragment> {
  private final Provider<CloudEntryPresenter> presenterProvider;

  public ShareActionFragment_MembersInjector(Provider<CloudEntryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareActionFragment> create(
      Provider<CloudEntryPresenter> presenterProvider) {
    return new ShareActionFragment_MembersInjector(presenterProvider);
  }

  /**
   * Delegates to the static helper so field injection can also be done without an injector
   * instance.
   */
  @Override
  public void injectMembers(ShareActionFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Assigns the package-private field directly, which only works because this class shares the
   * fragment's package.
   */
  public static void injectPresenterProvider(
      ShareActionFragment instance, Provider<CloudEntryPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
