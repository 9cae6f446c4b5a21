/*
 * Dagger factory that builds RenameActionPresenter instances: create wraps a FileOperationsManager
 * provider, and each get call pulls a manager from it and hands it to newInstance, which calls the
 * presenter constructor.
 */
package com.jallevo.menuactions.rename;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RenameActionPresenter_Factory implements Factory<RenameActionPresenter> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private RenameActionPresenter_Factory(Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public RenameActionPresenter get() {
    // Nothing is cached here, so every get call constructs a new presenter from a freshly
    // requested manager.
    return newInstance(fileOperationsManagerProvider.get());
  }

  public static RenameActionPresenter_Factory create(Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new RenameActionPresenter_Factory(fileOperationsManagerProvider);
  }

  public static RenameActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new RenameActionPresenter(fileOperationsManager);
  }
}
