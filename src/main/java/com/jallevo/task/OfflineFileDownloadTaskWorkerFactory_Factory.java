/*
 * Dagger factory for OfflineFileDownloadTaskWorkerFactory that passes its two dependency providers
 * straight through instead of resolving them, leaving the worker factory to obtain the offline
 * access manager and content loader whenever it needs them.
 */
package com.jallevo.task;

import com.jallevo.content.ContentLoader;
import com.jallevo.file.InternalOfflineAccessManager;

import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class OfflineFileDownloadTaskWorkerFactory_Factory implements Factory<OfflineFileDownloadTaskWorkerFactory> {
  private final Provider<InternalOfflineAccessManager> offlineAccessManagerProvider;

  private final Provider<ContentLoader> contentLoaderProvider;

  private OfflineFileDownloadTaskWorkerFactory_Factory(
      Provider<InternalOfflineAccessManager> offlineAccessManagerProvider,
      Provider<ContentLoader> contentLoaderProvider) {
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
    this.contentLoaderProvider = contentLoaderProvider;
  }

  @Override
  public OfflineFileDownloadTaskWorkerFactory get() {
    // Unlike the other factories here, the providers themselves are handed over, so no dependency
    // is created at this point; building the worker factory stays cheap and resolution is
    // deferred.
    return newInstance(offlineAccessManagerProvider, contentLoaderProvider);
  }

  public static OfflineFileDownloadTaskWorkerFactory_Factory create(
      Provider<InternalOfflineAccessManager> offlineAccessManagerProvider,
      Provider<ContentLoader> contentLoaderProvider) {
    return new OfflineFileDownloadTaskWorkerFactory_Factory(offlineAccessManagerProvider, contentLoaderProvider);
  }

  /**
   * Takes Provider arguments, so callers must supply providers rather than ready instances.
   */
  public static OfflineFileDownloadTaskWorkerFactory newInstance(
      Provider<InternalOfflineAccessManager> offlineAccessManager, Provider<ContentLoader> contentLoader) {
    return new OfflineFileDownloadTaskWorkerFactory(offlineAccessManager, contentLoader);
  }
}
