/*
 * Builds RestoreActionPresenter instances from a FileOperationsManager Provider. get() fetches a
 * manager on each call and passes it through newInstance to the constructor, so repeated get()
 * calls give separate presenters. create() wraps a Provider in a new factory.
 */
package com.jallevo.file.restore;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestoreActionPresenter_Factory implements Factory<RestoreActionPresenter> {
  /**
   * Kept as a Provider so the manager is fetched at get() time.
   */
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  public RestoreActionPresenter_Factory(Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public RestoreActionPresenter get() {
    return newInstance(fileOperationsManagerProvider.get());
  }

  public static RestoreActionPresenter_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new RestoreActionPresenter_Factory(fileOperationsManagerProvider);
  }

  public static RestoreActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new RestoreActionPresenter(fileOperationsManager);
  }
}
