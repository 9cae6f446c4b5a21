/*
 * Builds DownloadActionPresenter instances from a FileOperationsManager provider. The constructor
 * is private, so create is the only way to get a factory. Each get() call fetches a manager from
 * the provider and hands it to newInstance, which calls the presenter constructor directly, so no
 * instance is cached.
 */
package com.jallevo.ui.menuactions.download;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadActionPresenter_Factory
    implements Factory<DownloadActionPresenter> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private DownloadActionPresenter_Factory(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public DownloadActionPresenter get() {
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
