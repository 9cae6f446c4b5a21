/*
 * Builds DownloadController instances for injection. The FileOperationsManager provider is wrapped
 * in a DoubleCheck lazy, so the manager is fetched on the first Lazy.get() and reused after that.
 * Member injection then runs on each new controller before it is returned.
 */
package com.jallevo.library.actioncontrollers;

import com.jallevo.file.FileOperationsManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownloadController_Factory implements Factory<DownloadController> {
  private final MembersInjector<DownloadController> downloadControllerMembersInjector;

  private final Provider<FileOperationsManager> fileOperationsManagerLazyProvider;

  public DownloadController_Factory(
      MembersInjector<DownloadController> downloadControllerMembersInjector,
      Provider<FileOperationsManager> fileOperationsManagerLazyProvider) {
    // These asserts check the arguments only when assertions are enabled at run time.
    assert downloadControllerMembersInjector != null;
    this.downloadControllerMembersInjector = downloadControllerMembersInjector;
    assert fileOperationsManagerLazyProvider != null;
    this.fileOperationsManagerLazyProvider = fileOperationsManagerLazyProvider;
  }

  @Override
  public DownloadController get() {
    // Each call makes a new controller with its own lazy wrapper. The cached manager therefore
    // belongs to that controller, and whether it is shared with others depends on the provider.
    return MembersInjectors.injectMembers(
        downloadControllerMembersInjector,
        new DownloadController(DoubleCheck.lazy(fileOperationsManagerLazyProvider)));
  }

  public static Factory<DownloadController> create(
      MembersInjector<DownloadController> downloadControllerMembersInjector,
      Provider<FileOperationsManager> fileOperationsManagerLazyProvider) {
    return new DownloadController_Factory(
        downloadControllerMembersInjector, fileOperationsManagerLazyProvider);
  }
}
