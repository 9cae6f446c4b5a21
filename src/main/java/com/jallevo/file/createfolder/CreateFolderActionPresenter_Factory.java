/*
 * Builds CreateFolderActionPresenter instances for Dagger: get() pulls a FileOperationsManager
 * from its provider and passes it to newInstance, which calls the presenter constructor, while
 * create wraps a provider in a new factory.
 */
package com.jallevo.file.createfolder;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateFolderActionPresenter_Factory implements Factory<CreateFolderActionPresenter> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  public CreateFolderActionPresenter_Factory(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public CreateFolderActionPresenter get() {
    // The manager is fetched on every get() call, so whether presenters share one manager depends
    // on how the provider is bound.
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
