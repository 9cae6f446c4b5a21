/*
 * Dagger factory for the temp cache's ContentCacheConfiguration. The module receives the temp
 * cache Provider unresolved and wraps it in its own provider, which layers an extra
 * FilteredContentCache each time CacheModule calls it.
 */
package com.jallevo.content.cache;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContentCacheModule_Companion_ProvideTempFileCacheConfiguration$filesFactory implements Factory<ContentCacheConfiguration> {
  private final Provider<ContentCache> tempFileCacheProvider;

  private ContentCacheModule_Companion_ProvideTempFileCacheConfiguration$filesFactory(
      Provider<ContentCache> tempFileCacheProvider) {
    this.tempFileCacheProvider = tempFileCacheProvider;
  }

  @Override
  public ContentCacheConfiguration get() {
    // tempFileCacheProvider is handed over as a Provider, so the temp cache is resolved only when
    // the wrapping provider runs.
    return provideTempFileCacheConfiguration$files(tempFileCacheProvider);
  }

  public static ContentCacheModule_Companion_ProvideTempFileCacheConfiguration$filesFactory create(
      Provider<ContentCache> tempFileCacheProvider) {
    return new ContentCacheModule_Companion_ProvideTempFileCacheConfiguration$filesFactory(tempFileCacheProvider);
  }

  public static ContentCacheConfiguration provideTempFileCacheConfiguration$files(
      Provider<ContentCache> tempFileCacheProvider) {
    // checkNotNullFromProvides throws if the module yields a null configuration.
    return Preconditions.checkNotNullFromProvides(ContentCacheModule.Companion.provideTempFileCacheConfiguration$files(tempFileCacheProvider));
  }
}
