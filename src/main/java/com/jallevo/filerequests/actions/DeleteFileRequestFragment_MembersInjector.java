/*
 * Dagger members injector for the delete fragment. It stores a presenter provider, not a
 * presenter, so no presenter is built at injection time.
 */
package com.jallevo.filerequests.actions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteFileRequestFragment_MembersInjector implements MembersInjector<DeleteFileRequestFragment> {
  private final Provider<DeleteFileRequestPresenter> presenterProvider;

  public DeleteFileRequestFragment_MembersInjector(
      Provider<DeleteFileRequestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteFileRequestFragment> create(
      Provider<DeleteFileRequestPresenter> presenterProvider) {
    return new DeleteFileRequestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeleteFileRequestFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(DeleteFileRequestFragment instance,
      Provider<DeleteFileRequestPresenter> presenterProvider) {
    // Assigns the field directly, so presenterProvider in the fragment must not be private.
    instance.presenterProvider = presenterProvider;
  }
}
