/*
 * Dagger factory for the blob cache's ContentCacheConfiguration. It hands the module the Provider
 * itself rather than a resolved cache, so building the configuration does not build the blob
 * cache.
 */
package com.jallevo.content.cache;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContentCacheModule_Companion_ProvideBlobCacheConfiguration$filesFactory implements Factory<ContentCacheConfiguration> {
  private final Provider<ContentCache> cacheProvider;

  private ContentCacheModule_Companion_ProvideBlobCacheConfiguration$filesFactory(
      Provider<ContentCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ContentCacheConfiguration get() {
    // cacheProvider is passed unresolved, and CacheModule resolves it later through
    // getCacheProvider().get().
    return provideBlobCacheConfiguration$files(cacheProvider);
  }

  public static ContentCacheModule_Companion_ProvideBlobCacheConfiguration$filesFactory create(
      Provider<ContentCache> cacheProvider) {
    return new ContentCacheModule_Companion_ProvideBlobCacheConfiguration$filesFactory(cacheProvider);
  }

  public static ContentCacheConfiguration provideBlobCacheConfiguration$files(
      Provider<ContentCache> cacheProvider) {
    // checkNotNullFromProvides rejects a null configuration coming back from the module.
    return Preconditions.checkNotNullFromProvides(ContentCacheModule.Companion.provideBlobCacheConfiguration$files(cacheProvider));
  }
}
