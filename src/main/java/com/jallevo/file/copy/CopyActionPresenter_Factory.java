package com.jallevo.file.copy;

import com.jallevo.file.FileOperationsManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Never reuses a presenter. Each get() constructs a fresh CopyActionPresenter around the current
 * FileOperationsManager.
 */
public final class CopyActionPresenter_Factory implements a32<CopyActionPresenter> {
  private final dz4<FileOperationsManager> fileOperationsManagerProvider;

  public CopyActionPresenter_Factory(
      dz4<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public CopyActionPresenter get() {
    return newInstance(fileOperationsManagerProvider.get());
  }

  public static CopyActionPresenter_Factory create(
      dz4<FileOperationsManager> fileOperationsManagerProvider) {
    return new CopyActionPresenter_Factory(fileOperationsManagerProvider);
  }

  /**
   * Builds a presenter from an existing manager, without calling the dz4.
   */
  public static CopyActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new CopyActionPresenter(fileOperationsManager);
  }
}
