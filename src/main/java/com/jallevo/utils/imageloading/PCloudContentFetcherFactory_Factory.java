package com.jallevo.utils.imageloading;

import android.content.Context;

import java.io.File;

import unnamed.a02;
import unnamed.gt4;

/**
 * Builds a PCloudContentFetcherFactory from a Context and a cache directory.
 */
public final class PCloudContentFetcherFactory_Factory implements a02<PCloudContentFetcherFactory> {
  private final gt4<Context> contextProvider;

  private final gt4<File> cacheDirectoryProvider;

  public PCloudContentFetcherFactory_Factory(gt4<Context> contextProvider,
      gt4<File> cacheDirectoryProvider) {
    this.contextProvider = contextProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public PCloudContentFetcherFactory get() {
    // Both dependencies are resolved on each get(), and every call constructs a new fetcher
    // factory.
    return newInstance(contextProvider.get(), cacheDirectoryProvider.get());
  }

  public static PCloudContentFetcherFactory_Factory create(gt4<Context> contextProvider,
      gt4<File> cacheDirectoryProvider) {
    return new PCloudContentFetcherFactory_Factory(contextProvider, cacheDirectoryProvider);
  }

  public static PCloudContentFetcherFactory newInstance(Context context, File cacheDirectory) {
    return new PCloudContentFetcherFactory(context, cacheDirectory);
  }
}
