/*
 * Dagger factory that builds a new DownloadController on every get() call from two providers.
 */
package com.jallevo.actioncontrollers;

import com.jallevo.file.FileOperationsManager;
import com.jallevo.networking.NetworkStateObserver;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadController_Factory implements Factory<DownloadController> {
  private final Provider<FileOperationsManager> fileOperationsManagerLazyProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public DownloadController_Factory(
      Provider<FileOperationsManager> fileOperationsManagerLazyProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.fileOperationsManagerLazyProvider = fileOperationsManagerLazyProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public DownloadController get() {
    return provideInstance(fileOperationsManagerLazyProvider, networkStateObserverProvider);
  }

  public static DownloadController provideInstance(
      Provider<FileOperationsManager> fileOperationsManagerLazyProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    // DoubleCheck.lazy wraps the provider so that the FileOperationsManager is fetched only on the
    // Lazy's first get() and reused after that. The NetworkStateObserver, by contrast, is fetched
    // immediately.
    return new DownloadController(DoubleCheck.lazy(fileOperationsManagerLazyProvider), networkStateObserverProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static DownloadController_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerLazyProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new DownloadController_Factory(fileOperationsManagerLazyProvider, networkStateObserverProvider);
  }

  /**
   * Builds an instance from dependencies that already exist, bypassing the providers entirely.
   */
  public static DownloadController newDownloadController(
      Lazy<FileOperationsManager> fileOperationsManagerLazy, NetworkStateObserver networkStateObserver) {
    return new DownloadController(fileOperationsManagerLazy, networkStateObserver);
  }
}
