/*
 * Builds DeleteActionPresenter instances for Dagger: get() takes a FileOperationsManager from
 * managerProvider and hands it to newInstance, which calls the presenter constructor, while create
 * wraps a provider in a new factory.
 */
package com.jallevo.file.delete;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteActionPresenter_Factory implements Factory<DeleteActionPresenter> {
  private final Provider<FileOperationsManager> managerProvider;

  public DeleteActionPresenter_Factory(Provider<FileOperationsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DeleteActionPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static DeleteActionPresenter_Factory create(
      Provider<FileOperationsManager> managerProvider) {
    return new DeleteActionPresenter_Factory(managerProvider);
  }

  /**
   * Can be called directly when a manager is already at hand, bypassing any provider.
   */
  public static DeleteActionPresenter newInstance(FileOperationsManager manager) {
    return new DeleteActionPresenter(manager);
  }
}
