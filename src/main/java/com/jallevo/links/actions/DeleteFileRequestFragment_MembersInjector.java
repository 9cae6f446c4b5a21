/*
 * Injects a DeleteFileRequestFragment by calling the static setter on LinkDeleteFragment's
 * injector. Only the presenter provider is set here.
 */
package com.jallevo.links.actions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteFileRequestFragment_MembersInjector implements MembersInjector<DeleteFileRequestFragment> {
  private final Provider<LinkDeletePresenter> presenterProvider;

  public DeleteFileRequestFragment_MembersInjector(Provider<LinkDeletePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteFileRequestFragment> create(
      Provider<LinkDeletePresenter> presenterProvider) {
    return new DeleteFileRequestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeleteFileRequestFragment instance) {
    // The provider itself is stored, not a presenter, so createPresenter can ask it for one when
    // needed.
    LinkDeleteFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
  }
}
