package com.jallevo.file.restore;

import com.jallevo.file.FileOperationsManager;

import unnamed.a32;
import unnamed.dz4;

public final class RestoreActionPresenter_Factory implements a32<RestoreActionPresenter> {
  private final dz4<FileOperationsManager> fileOperationsManagerProvider;

  public RestoreActionPresenter_Factory(dz4<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public RestoreActionPresenter get() {
    // A new RestoreActionPresenter is built on every call. No instance is ever reused.
    return newInstance(fileOperationsManagerProvider.get());
  }

  public static RestoreActionPresenter_Factory create(
      dz4<FileOperationsManager> fileOperationsManagerProvider) {
    return new RestoreActionPresenter_Factory(fileOperationsManagerProvider);
  }

  /**
   * Builds the presenter directly from a FileOperationsManager the caller already holds.
   */
  public static RestoreActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new RestoreActionPresenter(fileOperationsManager);
  }
}
