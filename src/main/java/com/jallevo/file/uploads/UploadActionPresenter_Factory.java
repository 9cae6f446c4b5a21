package com.jallevo.file.uploads;

import com.jallevo.file.FileOperationsManager;

import unnamed.a32;
import unnamed.dz4;

public final class UploadActionPresenter_Factory implements a32<UploadActionPresenter> {
  private final dz4<FileOperationsManager> fileOperationsManagerProvider;

  public UploadActionPresenter_Factory(dz4<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public UploadActionPresenter get() {
    // The dz4 itself is passed, so the presenter fetches FileOperationsManager for each URI at
    // upload time.
    return newInstance(fileOperationsManagerProvider);
  }

  public static UploadActionPresenter_Factory create(
      dz4<FileOperationsManager> fileOperationsManagerProvider) {
    return new UploadActionPresenter_Factory(fileOperationsManagerProvider);
  }

  public static UploadActionPresenter newInstance(
      dz4<FileOperationsManager> fileOperationsManagerProvider) {
    return new UploadActionPresenter(fileOperationsManagerProvider);
  }
}
