/*
 * Creates CopyActionPresenter instances for injection: it keeps a FileOperationsManager provider,
 * and each get() asks that provider for a manager and builds a new presenter from it via
 * newInstance.
 */
package com.jallevo.menuactions.copy;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CopyActionPresenter_Factory implements Factory<CopyActionPresenter> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private CopyActionPresenter_Factory(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public CopyActionPresenter get() {
    return newInstance(fileOperationsManagerProvider.get());
  }

  public static CopyActionPresenter_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new CopyActionPresenter_Factory(fileOperationsManagerProvider);
  }

  /**
   * Can also be called directly with a ready manager, which bypasses the provider.
   */
  public static CopyActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new CopyActionPresenter(fileOperationsManager);
  }
}
