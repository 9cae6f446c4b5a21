/*
 * Builds RenameActionPresenter instances: get() asks the stored Provider for a
 * FileOperationsManager on every call and hands it to newInstance, which calls the constructor.
 * create() only wraps a Provider in a new factory.
 */
package com.jallevo.file.rename;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RenameActionPresenter_Factory implements Factory<RenameActionPresenter> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  public RenameActionPresenter_Factory(Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public RenameActionPresenter get() {
    // Each call builds a new presenter; no instance is kept here.
    return newInstance(fileOperationsManagerProvider.get());
  }

  public static RenameActionPresenter_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new RenameActionPresenter_Factory(fileOperationsManagerProvider);
  }

  public static RenameActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new RenameActionPresenter(fileOperationsManager);
  }
}
