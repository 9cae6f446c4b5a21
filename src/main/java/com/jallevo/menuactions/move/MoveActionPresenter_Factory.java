/*
 * Dagger-style factory for MoveActionPresenter. get() pulls a FileOperationsManager from the
 * provider and hands it to newInstance. create() wraps a provider so the graph can keep the
 * factory and build presenters on demand.
 */
package com.jallevo.menuactions.move;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoveActionPresenter_Factory implements Factory<MoveActionPresenter> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  @Override
  public MoveActionPresenter get() {
    // The provider is asked on every get(), so whether presenters share one manager depends on how
    // that provider is scoped.
    return newInstance(fileOperationsManagerProvider.get());
  }

  private MoveActionPresenter_Factory(Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  public static MoveActionPresenter_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new MoveActionPresenter_Factory(fileOperationsManagerProvider);
  }

  public static MoveActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new MoveActionPresenter(fileOperationsManager);
  }
}
