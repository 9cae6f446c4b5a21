package com.jallevo.images;

import java.io.File;

import unnamed.llc;
import unnamed.pi5;

/**
 * Provides a PCloudContentUriFetcher.Factory built on the cache directory. Every get() creates a
 * new factory.
 */
public final class PCloudContentUriFetcher_Factory_Factory implements pi5<PCloudContentUriFetcher.Factory> {
  private final llc<File> cacheDirectoryProvider;

  private PCloudContentUriFetcher_Factory_Factory(llc<File> cacheDirectoryProvider) {
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public PCloudContentUriFetcher.Factory get() {
    return newInstance(cacheDirectoryProvider.get());
  }

  public static PCloudContentUriFetcher_Factory_Factory create(
      llc<File> cacheDirectoryProvider) {
    return new PCloudContentUriFetcher_Factory_Factory(cacheDirectoryProvider);
  }

  /**
   * Builds directly when the cache directory is already known.
   */
  public static PCloudContentUriFetcher.Factory newInstance(File cacheDirectory) {
    return new PCloudContentUriFetcher.Factory(cacheDirectory);
  }
}
