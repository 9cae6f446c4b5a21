/*
 * Dagger factory for DownloadActionPresenter. Each get() call builds a new presenter with a
 * manager pulled from the provider, and newInstance builds one from a manager the caller already
 * has.
 */
package com.jallevo.file.download;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadActionPresenter_Factory implements Factory<DownloadActionPresenter> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  public DownloadActionPresenter_Factory(Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public DownloadActionPresenter get() {
    // Presenters are not shared: every call to get() creates a separate instance.
    return newInstance(fileOperationsManagerProvider.get());
  }

  public static DownloadActionPresenter_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new DownloadActionPresenter_Factory(fileOperationsManagerProvider);
  }

  public static DownloadActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new DownloadActionPresenter(fileOperationsManager);
  }
}
