/*
 * Builds PCloudContentUriFetcherFactory instances for Dagger from a provider of the cache
 * directory File.
 */
package com.jallevo.utils.imageloading;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PCloudContentUriFetcherFactory_Factory implements Factory<PCloudContentUriFetcherFactory> {
   private final Provider<File> cacheDirectoryProvider;

   public PCloudContentUriFetcherFactory_Factory(Provider<File> cacheDirectoryProvider) {
      this.cacheDirectoryProvider = cacheDirectoryProvider;
   }

   public static PCloudContentUriFetcherFactory_Factory create(Provider<File> cacheDirectoryProvider) {
      return new PCloudContentUriFetcherFactory_Factory(cacheDirectoryProvider);
   }

   public static PCloudContentUriFetcherFactory newInstance(File cacheDirectory) {
      return new PCloudContentUriFetcherFactory(cacheDirectory);
   }

   /**
    * Reads the directory provider on every call and builds a new fetcher factory each time.
    */
   @Override
   public PCloudContentUriFetcherFactory get() {
      return newInstance(this.cacheDirectoryProvider.get());
   }
}
