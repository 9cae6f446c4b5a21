/*
 * Creates CreateFolderActionPresenter instances for injection. create() wraps a
 * FileOperationsManager provider; each get() then pulls a manager from it and passes it to
 * newInstance, so a fresh presenter comes back on every call.
 */
package com.jallevo.menuactions.createfolder;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateFolderActionPresenter_Factory implements Factory<CreateFolderActionPresenter> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private CreateFolderActionPresenter_Factory(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public CreateFolderActionPresenter get() {
    // The provider is queried on every call rather than once, so any sharing of the manager is
    // left to its binding.
    return newInstance(fileOperationsManagerProvider.get());
  }

  public static CreateFolderActionPresenter_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new CreateFolderActionPresenter_Factory(fileOperationsManagerProvider);
  }

  public static CreateFolderActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new CreateFolderActionPresenter(fileOperationsManager);
  }
}
