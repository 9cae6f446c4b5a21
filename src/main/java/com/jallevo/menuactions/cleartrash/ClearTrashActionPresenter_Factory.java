/*
 * Supplies ClearTrashActionPresenter instances for dependency injection: the factory keeps a
 * provider of FileOperationsManager, and each get() pulls a manager from it and passes it to the
 * presenter constructor through newInstance, so every call returns a new presenter.
 */
package com.jallevo.menuactions.cleartrash;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearTrashActionPresenter_Factory implements Factory<ClearTrashActionPresenter> {
  /**
   * Queried once per get() call, so whether presenters share one manager depends on how this
   * provider is bound.
   */
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private ClearTrashActionPresenter_Factory(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public ClearTrashActionPresenter get() {
    return newInstance(fileOperationsManagerProvider.get());
  }

  public static ClearTrashActionPresenter_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new ClearTrashActionPresenter_Factory(fileOperationsManagerProvider);
  }

  public static ClearTrashActionPresenter newInstance(
      FileOperationsManager fileOperationsManager) {
    return new ClearTrashActionPresenter(fileOperationsManager);
  }
}
