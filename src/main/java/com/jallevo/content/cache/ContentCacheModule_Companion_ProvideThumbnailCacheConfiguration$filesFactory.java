/*
 * Dagger factory for the thumbnail cache's ContentCacheConfiguration. It forwards the cache
 * Provider unresolved, so the thumbnail cache is built only when CacheModule asks the
 * configuration for it.
 */
package com.jallevo.content.cache;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContentCacheModule_Companion_ProvideThumbnailCacheConfiguration$filesFactory implements Factory<ContentCacheConfiguration> {
  private final Provider<ContentCache> cacheProvider;

  private ContentCacheModule_Companion_ProvideThumbnailCacheConfiguration$filesFactory(
      Provider<ContentCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ContentCacheConfiguration get() {
    // The stored Provider itself is passed, not cacheProvider.get(), which keeps cache
    // construction out of configuration construction.
    return provideThumbnailCacheConfiguration$files(cacheProvider);
  }

  public static ContentCacheModule_Companion_ProvideThumbnailCacheConfiguration$filesFactory create(
      Provider<ContentCache> cacheProvider) {
    return new ContentCacheModule_Companion_ProvideThumbnailCacheConfiguration$filesFactory(cacheProvider);
  }

  public static ContentCacheConfiguration provideThumbnailCacheConfiguration$files(
      Provider<ContentCache> cacheProvider) {
    // checkNotNullFromProvides throws if the module returns a null configuration.
    return Preconditions.checkNotNullFromProvides(ContentCacheModule.Companion.provideThumbnailCacheConfiguration$files(cacheProvider));
  }
}
