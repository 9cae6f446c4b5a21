/*
 * Builds UploadActionPresenter instances for the graph, giving each one the stored
 * FileOperationsManager Provider rather than a manager instance. create() wraps a Provider in a
 * new factory, and newInstance calls the constructor directly.
 */
package com.jallevo.file.uploads;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadActionPresenter_Factory implements Factory<UploadActionPresenter> {
  /**
   * Never called here; it is only passed on to each presenter.
   */
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  public UploadActionPresenter_Factory(Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public UploadActionPresenter get() {
    // The Provider itself is passed, so the presenter fetches FileOperationsManager for each URI at
    // upload time.
    return newInstance(fileOperationsManagerProvider);
  }

  public static UploadActionPresenter_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new UploadActionPresenter_Factory(fileOperationsManagerProvider);
  }

  public static UploadActionPresenter newInstance(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new UploadActionPresenter(fileOperationsManagerProvider);
  }
}
