/*
 * Dagger factory for RestoreActionPresenter: create keeps a FileOperationsManager provider, and
 * get asks it for a manager on each call and passes it to newInstance, which invokes the presenter
 * constructor directly.
 */
package com.jallevo.menuactions.restore;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestoreActionPresenter_Factory implements Factory<RestoreActionPresenter> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private RestoreActionPresenter_Factory(Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public RestoreActionPresenter get() {
    // No instance is kept between calls, so each get returns a separate presenter.
    return newInstance(fileOperationsManagerProvider.get());
  }

  public static RestoreActionPresenter_Factory create(Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new RestoreActionPresenter_Factory(fileOperationsManagerProvider);
  }

  public static RestoreActionPresenter newInstance(FileOperationsManager fileOperationsManager) {
    return new RestoreActionPresenter(fileOperationsManager);
  }
}
