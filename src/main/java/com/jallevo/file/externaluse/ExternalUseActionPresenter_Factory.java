/*
 * Creates ExternalUseActionPresenter instances for Dagger by taking a FileOperationsManager from
 * its provider and calling the presenter's constructor through newInstance. Each get() builds a
 * new presenter.
 */
package com.jallevo.file.externaluse;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExternalUseActionPresenter_Factory implements Factory<ExternalUseActionPresenter>{
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;
  
  public ExternalUseActionPresenter_Factory(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }
  
  @Override
  public ExternalUseActionPresenter get() {
    return newInstance(fileOperationsManagerProvider.get());
  }
  
  public static ExternalUseActionPresenter_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new ExternalUseActionPresenter_Factory(fileOperationsManagerProvider);
  }
  
  /**
   * Builds the presenter directly from a FileOperationsManager that is already at hand, without
   * going through a provider.
   */
  public static ExternalUseActionPresenter newInstance(
      FileOperationsManager fileOperationsManager) {
    return new ExternalUseActionPresenter(fileOperationsManager);
  }
}
