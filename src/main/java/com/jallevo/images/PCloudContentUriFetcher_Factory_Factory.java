/*
 * Builds PCloudContentUriFetcher.Factory objects for Dagger from a provided cache directory. Each
 * get call reads the directory provider again and returns a new factory.
 */
package com.jallevo.images;

import java.io.File;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PCloudContentUriFetcher_Factory_Factory implements Factory<PCloudContentUriFetcher.Factory> {
  private final Provider<File> cacheDirectoryProvider;

  private PCloudContentUriFetcher_Factory_Factory(Provider<File> cacheDirectoryProvider) {
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public PCloudContentUriFetcher.Factory get() {
    // The directory is read at get time, not when create runs.
    return newInstance(cacheDirectoryProvider.get());
  }

  public static PCloudContentUriFetcher_Factory_Factory create(
      Provider<File> cacheDirectoryProvider) {
    return new PCloudContentUriFetcher_Factory_Factory(cacheDirectoryProvider);
  }

  public static PCloudContentUriFetcher.Factory newInstance(File cacheDirectory) {
    return new PCloudContentUriFetcher.Factory(cacheDirectory);
  }
}
