/*
 * Sets the presenter provider on any LinkDeleteFragment. The static injectPresenterProvider is
 * also called by the DeleteFileRequestFragment injector. It stores the provider rather than a
 * presenter, so createPresenter obtains one from it when needed.
 */
package com.jallevo.links.actions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkDeleteFragment_MembersInjector implements MembersInjector<LinkDeleteFragment> {
  private final Provider<LinkDeletePresenter> presenterProvider;

  public LinkDeleteFragment_MembersInjector(Provider<LinkDeletePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LinkDeleteFragment> create(
      Provider<LinkDeletePresenter> presenterProvider) {
    return new LinkDeleteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LinkDeleteFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(LinkDeleteFragment instance,
      Provider<LinkDeletePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
