/*
 * Gives an UploadLinkActionFragment its presenterProvider, so the fragment decides when to call
 * get() and build a presenter. The constructor and create both keep the one Provider, and
 * injectMembers forwards it through the static injectPresenterProvider.
 */
package com.jallevo.file.uploadlink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadLinkActionFragment_MembersInjector
    implements MembersInjector<UploadLinkActionFragment> {
  private final Provider<UploadLinkActionPresenter> presenterProvider;

  public UploadLinkActionFragment_MembersInjector(
      Provider<UploadLinkActionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadLinkActionFragment> create(
      Provider<UploadLinkActionPresenter> presenterProvider) {
    return new UploadLinkActionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadLinkActionFragment instance) {
    // The Provider is passed on without calling get(), so no presenter is built during injection.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(UploadLinkActionFragment instance,
      Provider<UploadLinkActionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
