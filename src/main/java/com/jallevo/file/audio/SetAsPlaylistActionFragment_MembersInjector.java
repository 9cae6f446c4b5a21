/*
 * Injects the presenter Provider into an existing SetAsPlaylistActionFragment: injectMembers
 * delegates to the static injectPresenterProvider, which writes the fragment field directly, so
 * that field must be reachable from this package.
 */
package com.jallevo.file.audio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetAsPlaylistActionFragment_MembersInjector
    implements MembersInjector<SetAsPlaylistActionFragment> {
  private final Provider<SetAsPlaylistPresenter> presenterProvider;

  public SetAsPlaylistActionFragment_MembersInjector(
      Provider<SetAsPlaylistPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetAsPlaylistActionFragment> create(
      Provider<SetAsPlaylistPresenter> presenterProvider) {
    return new SetAsPlaylistActionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetAsPlaylistActionFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(SetAsPlaylistActionFragment instance,
      Provider<SetAsPlaylistPresenter> presenterProvider) {
    // The Provider itself is stored rather than a presenter, so a presenter is created only when
    // the fragment calls get.
    instance.presenterProvider = presenterProvider;
  }
}
