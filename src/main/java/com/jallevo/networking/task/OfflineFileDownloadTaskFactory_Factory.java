/*
 * Supplies OfflineFileDownloadTaskFactory instances through Dagger's Factory contract. The two
 * Providers given to the constructor or to create are kept as they are. Each get call passes those
 * same Providers, not values drawn from them, into a new factory, so resolving ContentLoader and
 * InternalOfflineAccessManager is left to that factory.
 */
package com.jallevo.networking.task;

import com.jallevo.content.ContentLoader;
import com.jallevo.file.InternalOfflineAccessManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineFileDownloadTaskFactory_Factory
    implements Factory<OfflineFileDownloadTaskFactory> {
  private final Provider<ContentLoader> contentLoaderProvider;

  private final Provider<InternalOfflineAccessManager> offlineAccessManagerProvider;

  public OfflineFileDownloadTaskFactory_Factory(Provider<ContentLoader> contentLoaderProvider,
      Provider<InternalOfflineAccessManager> offlineAccessManagerProvider) {
    this.contentLoaderProvider = contentLoaderProvider;
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  public static OfflineFileDownloadTaskFactory_Factory create(
      Provider<ContentLoader> contentLoaderProvider,
      Provider<InternalOfflineAccessManager> offlineAccessManagerProvider) {
    return new OfflineFileDownloadTaskFactory_Factory(contentLoaderProvider,
        offlineAccessManagerProvider);
  }

  public static OfflineFileDownloadTaskFactory newInstance(
      Provider<ContentLoader> contentLoaderProvider,
      Provider<InternalOfflineAccessManager> offlineAccessManagerProvider) {
    return new OfflineFileDownloadTaskFactory(contentLoaderProvider, offlineAccessManagerProvider);
  }

  @Override
  public OfflineFileDownloadTaskFactory get() {
    return newInstance(contentLoaderProvider, offlineAccessManagerProvider);
  }
}
