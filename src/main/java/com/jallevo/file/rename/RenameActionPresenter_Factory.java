package com.jallevo.file.rename;

import com.jallevo.file.FileOperationsManager;

import unnamed.a32;
import unnamed.dz4;

public final class RenameActionPresenter_Factory implements a32<RenameActionPresenter> {
  private final dz4<FileOperationsManager> fileOperationsManagerProvider;

  public RenameActionPresenter_Factory(dz4<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public RenameActionPresenter get() {
    // A new RenameActionPresenter is built on every call. No instance is ever reused.
    return newInstance(fileOperationsManagerProvider.get());
  }

  public static RenameActionPresenter_Factory create(
      dz4<FileOperationsManager> fileOperationsManagerProvider) {
    return new RenameActionPresenter_Factory(fileOperationsManagerProvider);
  }

  /**
   * Builds the presenter directly from a FileOperationsManager the caller already holds.
   */
  public static RenameActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new RenameActionPresenter(fileOperationsManager);
  }
}
