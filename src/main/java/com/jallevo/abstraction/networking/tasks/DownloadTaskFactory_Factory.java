/*
 * Dagger factory for DownloadTaskFactory. Each get() builds a new instance whose content loader is
 * wrapped in DoubleCheck.lazy, so the loader is fetched from the provider on first use and then
 * cached for that instance.
 */
package com.jallevo.abstraction.networking.tasks;

import com.jallevo.content.ContentLoader;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadTaskFactory_Factory implements Factory<DownloadTaskFactory> {
  private final Provider<ContentLoader> contentLoaderLazyProvider;

  public DownloadTaskFactory_Factory(Provider<ContentLoader> contentLoaderLazyProvider) {
    this.contentLoaderLazyProvider = contentLoaderLazyProvider;
  }

  @Override
  public DownloadTaskFactory get() {
    return new DownloadTaskFactory(DoubleCheck.lazy(contentLoaderLazyProvider));
  }

  public static DownloadTaskFactory_Factory create(Provider<ContentLoader> contentLoaderLazyProvider) {
    return new DownloadTaskFactory_Factory(contentLoaderLazyProvider);
  }

  /**
   * Builds an instance from a Lazy the caller already holds, bypassing the provider.
   */
  public static DownloadTaskFactory newDownloadTaskFactory(Lazy<ContentLoader> contentLoaderLazy) {
    return new DownloadTaskFactory(contentLoaderLazy);
  }
}
