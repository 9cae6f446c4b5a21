package com.jallevo.file.cleartrash;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ClearTrashActionPresenter from whatever FileOperationsManager the Provider
 * yields at that moment.
 */
public final class ClearTrashActionPresenter_Factory implements Factory<ClearTrashActionPresenter> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  public ClearTrashActionPresenter_Factory(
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

  /**
   * Builds a presenter from a manager the caller already holds, bypassing the Provider.
   */
  public static ClearTrashActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new ClearTrashActionPresenter(fileOperationsManager);
  }
}
