package com.jallevo.utils.imageloading;

import java.io.File;

import unnamed.a32;
import unnamed.dz4;

/**
 * Each get() reads cacheDirectoryProvider again and creates a new PCloudContentUriFetcherFactory;
 * nothing is cached.
 */
public final class PCloudContentUriFetcherFactory_Factory implements a32<PCloudContentUriFetcherFactory> {
   private final dz4<File> cacheDirectoryProvider;

   public PCloudContentUriFetcherFactory_Factory(dz4<File> cacheDirectoryProvider) {
      this.cacheDirectoryProvider = cacheDirectoryProvider;
   }

   public static PCloudContentUriFetcherFactory_Factory create(dz4<File> cacheDirectoryProvider) {
      return new PCloudContentUriFetcherFactory_Factory(cacheDirectoryProvider);
   }

   public static PCloudContentUriFetcherFactory newInstance(File cacheDirectory) {
      return new PCloudContentUriFetcherFactory(cacheDirectory);
   }

   @Override
   public PCloudContentUriFetcherFactory get() {
      return newInstance(this.cacheDirectoryProvider.get());
   }
}
