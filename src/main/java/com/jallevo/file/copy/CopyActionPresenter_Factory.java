/*
 * get() pulls a FileOperationsManager from the Provider on each call and passes it to newInstance,
 * so each call yields a new presenter, while create() only wraps a Provider.
 */
package com.jallevo.file.copy;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CopyActionPresenter_Factory implements Factory<CopyActionPresenter> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  public CopyActionPresenter_Factory(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public CopyActionPresenter get() {
    // The Provider is asked again every time, so whether presenters share one manager depends on
    // that Provider's scope.
    return newInstance(fileOperationsManagerProvider.get());
  }

  public static CopyActionPresenter_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new CopyActionPresenter_Factory(fileOperationsManagerProvider);
  }

  /**
   * Builds a presenter from an existing manager, without calling the Provider.
   */
  public static CopyActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new CopyActionPresenter(fileOperationsManager);
  }
}
