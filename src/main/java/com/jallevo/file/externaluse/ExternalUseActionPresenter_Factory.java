package com.jallevo.file.externaluse;

import com.jallevo.file.FileOperationsManager;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Builds an ExternalUseActionPresenter from the FileOperationsManager that its provider supplies.
 */
public final class ExternalUseActionPresenter_Factory implements gv3<ExternalUseActionPresenter>{
  private final mv3<FileOperationsManager> fileOperationsManagerProvider;
  
  public ExternalUseActionPresenter_Factory(
      mv3<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }
  
  @Override
  public ExternalUseActionPresenter get() {
    // Every get() constructs a separate presenter, each with its own subscriptions and error
    // adapter.
    return newInstance(fileOperationsManagerProvider.get());
  }
  
  public static ExternalUseActionPresenter_Factory create(
      mv3<FileOperationsManager> fileOperationsManagerProvider) {
    return new ExternalUseActionPresenter_Factory(fileOperationsManagerProvider);
  }
  
  public static ExternalUseActionPresenter newInstance(
      FileOperationsManager fileOperationsManager) {
    return new ExternalUseActionPresenter(fileOperationsManager);
  }
}
