/*
 * Creates a PCloudContentFetcherFactory from a Context and a cache directory. get() resolves both
 * providers on every call and builds a new instance each time, so no instance is shared between
 * calls here. create() only captures the providers, while newInstance() builds directly from
 * values that are already resolved.
 */
package com.jallevo.utils.imageloading;

import android.content.Context;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PCloudContentFetcherFactory_Factory implements Factory<PCloudContentFetcherFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<File> cacheDirectoryProvider;

  public PCloudContentFetcherFactory_Factory(Provider<Context> contextProvider,
      Provider<File> cacheDirectoryProvider) {
    this.contextProvider = contextProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public PCloudContentFetcherFactory get() {
    return newInstance(contextProvider.get(), cacheDirectoryProvider.get());
  }

  public static PCloudContentFetcherFactory_Factory create(Provider<Context> contextProvider,
      Provider<File> cacheDirectoryProvider) {
    return new PCloudContentFetcherFactory_Factory(contextProvider, cacheDirectoryProvider);
  }

  public static PCloudContentFetcherFactory newInstance(Context context, File cacheDirectory) {
    return new PCloudContentFetcherFactory(context, cacheDirectory);
  }
}
