package com.jallevo.content.cache;

import unnamed.h9c;
import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Supplies the temp file cache configuration, which has priority 2.
 */
public final class ContentCacheModule_Companion_ProvideTempFileCacheConfiguration$filesFactory implements pi5<ContentCacheConfiguration> {
  private final llc<ContentCache> tempFileCacheProvider;

  private ContentCacheModule_Companion_ProvideTempFileCacheConfiguration$filesFactory(
      llc<ContentCache> tempFileCacheProvider) {
    this.tempFileCacheProvider = tempFileCacheProvider;
  }

  @Override
  public ContentCacheConfiguration get() {
    // The provider is passed unresolved. The temp cache is only built when the wrapper built
    // inside the configuration calls get on it.
    return provideTempFileCacheConfiguration$files(tempFileCacheProvider);
  }

  public static ContentCacheModule_Companion_ProvideTempFileCacheConfiguration$filesFactory create(
      llc<ContentCache> tempFileCacheProvider) {
    return new ContentCacheModule_Companion_ProvideTempFileCacheConfiguration$filesFactory(tempFileCacheProvider);
  }

  public static ContentCacheConfiguration provideTempFileCacheConfiguration$files(
      klc<ContentCache> tempFileCacheProvider) {
    return h9c.e(ContentCacheModule.Companion.provideTempFileCacheConfiguration$files(tempFileCacheProvider));
  }
}
