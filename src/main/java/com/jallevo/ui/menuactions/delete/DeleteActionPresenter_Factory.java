/*
 * Builds DeleteActionPresenter instances for dependency injection. Each get call pulls a
 * FileOperationsManager from the provider and returns a new presenter.
 */
package com.jallevo.ui.menuactions.delete;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteActionPresenter_Factory implements Factory<DeleteActionPresenter> {
  private final Provider<FileOperationsManager> managerProvider;

  private DeleteActionPresenter_Factory(Provider<FileOperationsManager> managerProvider) {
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
   * Constructs a presenter directly from a manager the caller already holds.
   */
  public static DeleteActionPresenter newInstance(FileOperationsManager manager) {
    return new DeleteActionPresenter(manager);
  }
}
