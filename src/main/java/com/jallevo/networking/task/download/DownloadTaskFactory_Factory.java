/*
 * Dagger factory for DownloadTaskFactory: it stores one Provider per constructor dependency and
 * builds a new instance on every get. provideInstance resolves the database at once and passes the
 * context Provider through unchanged. It wraps the other three providers in DoubleCheck.lazy, so
 * each of them is resolved on first use and then reused.
 */
package com.jallevo.networking.task.download;

import android.content.Context;

import com.jallevo.clients.EventDriver;
import com.jallevo.content.ContentLoader;
import com.jallevo.database.PCDatabase;
import com.jallevo.file.OfflineAccessManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadTaskFactory_Factory implements Factory<DownloadTaskFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<PCDatabase> databaseProvider;

  private final Provider<ContentLoader> contentLoaderLazyProvider;

  private final Provider<EventDriver> eventDriverLazyProvider;

  private final Provider<OfflineAccessManager> offlineAccessManagerProvider;

  public DownloadTaskFactory_Factory(Provider<Context> contextProvider,
      Provider<PCDatabase> databaseProvider, Provider<ContentLoader> contentLoaderLazyProvider,
      Provider<EventDriver> eventDriverLazyProvider,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.contentLoaderLazyProvider = contentLoaderLazyProvider;
    this.eventDriverLazyProvider = eventDriverLazyProvider;
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public DownloadTaskFactory get() {
    // Each call yields a new DownloadTaskFactory.
    return provideInstance(contextProvider, databaseProvider, contentLoaderLazyProvider, eventDriverLazyProvider, offlineAccessManagerProvider);
  }

  public static DownloadTaskFactory provideInstance(Provider<Context> contextProvider,
      Provider<PCDatabase> databaseProvider, Provider<ContentLoader> contentLoaderLazyProvider,
      Provider<EventDriver> eventDriverLazyProvider,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    // The Lazy wrappers are created per call, so two factories built here do not share resolved
    // dependencies.
    return new DownloadTaskFactory(contextProvider, databaseProvider.get(), DoubleCheck.lazy(contentLoaderLazyProvider), DoubleCheck.lazy(eventDriverLazyProvider), DoubleCheck.lazy(offlineAccessManagerProvider));
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static DownloadTaskFactory_Factory create(Provider<Context> contextProvider,
      Provider<PCDatabase> databaseProvider, Provider<ContentLoader> contentLoaderLazyProvider,
      Provider<EventDriver> eventDriverLazyProvider,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    return new DownloadTaskFactory_Factory(contextProvider, databaseProvider, contentLoaderLazyProvider, eventDriverLazyProvider, offlineAccessManagerProvider);
  }

  /**
   * Builds directly from an already resolved database and Lazy handles supplied by the caller,
   * with no provider wrapping.
   */
  public static DownloadTaskFactory newDownloadTaskFactory(Provider<Context> context,
      PCDatabase database, Lazy<ContentLoader> contentLoaderLazy, Lazy<EventDriver> eventDriver,
      Lazy<OfflineAccessManager> offlineAccessManagerLazy) {
    return new DownloadTaskFactory(context, database, contentLoaderLazy, eventDriver, offlineAccessManagerLazy);
  }
}
