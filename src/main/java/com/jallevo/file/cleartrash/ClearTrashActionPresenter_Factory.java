package com.jallevo.file.cleartrash;

import com.jallevo.file.FileOperationsManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Each get() builds a new ClearTrashActionPresenter from whatever FileOperationsManager the dz4
 * yields at that moment.
 */
public final class ClearTrashActionPresenter_Factory implements a32<ClearTrashActionPresenter> {
  private final dz4<FileOperationsManager> fileOperationsManagerProvider;

  public ClearTrashActionPresenter_Factory(
      dz4<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public ClearTrashActionPresenter get() {
    return newInstance(fileOperationsManagerProvider.get());
  }

  public static ClearTrashActionPresenter_Factory create(
      dz4<FileOperationsManager> fileOperationsManagerProvider) {
    return new ClearTrashActionPresenter_Factory(fileOperationsManagerProvider);
  }

  /**
   * Builds a presenter from a manager the caller already holds, bypassing the dz4.
   */
  public static ClearTrashActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new ClearTrashActionPresenter(fileOperationsManager);
  }
}
