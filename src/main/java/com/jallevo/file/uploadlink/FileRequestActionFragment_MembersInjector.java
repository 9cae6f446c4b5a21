/*
 * Injects FileRequestActionFragment by assigning the Provider given at construction to its
 * presenterProvider field, so every fragment injected by one injector shares that Provider. The
 * static injectPresenterProvider does the same assignment for any Provider passed in, and
 * injectMembers simply calls it.
 */
package com.jallevo.file.uploadlink;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class FileRequestActionFragment_MembersInjector implements MembersInjector<FileRequestActionFragment> {
  private final Provider<FileRequestActionPresenter> presenterProvider;

  public FileRequestActionFragment_MembersInjector(
      Provider<FileRequestActionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FileRequestActionFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static MembersInjector<FileRequestActionFragment> create(
      Provider<FileRequestActionPresenter> presenterProvider) {
    return new FileRequestActionFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenterProvider(FileRequestActionFragment instance,
      Provider<FileRequestActionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
