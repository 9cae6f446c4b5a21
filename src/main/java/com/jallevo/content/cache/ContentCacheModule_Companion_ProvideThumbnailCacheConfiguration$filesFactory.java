package com.jallevo.content.cache;

import unnamed.h9c;
import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Supplies the thumbnail cache configuration, which has priority 1.
 */
public final class ContentCacheModule_Companion_ProvideThumbnailCacheConfiguration$filesFactory implements pi5<ContentCacheConfiguration> {
  private final llc<ContentCache> cacheProvider;

  private ContentCacheModule_Companion_ProvideThumbnailCacheConfiguration$filesFactory(
      llc<ContentCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ContentCacheConfiguration get() {
    // The provider itself is passed, not its value. The thumbnail cache is only built when the
    // configuration's provider is asked for it.
    return provideThumbnailCacheConfiguration$files(cacheProvider);
  }

  public static ContentCacheModule_Companion_ProvideThumbnailCacheConfiguration$filesFactory create(
      llc<ContentCache> cacheProvider) {
    return new ContentCacheModule_Companion_ProvideThumbnailCacheConfiguration$filesFactory(cacheProvider);
  }

  public static ContentCacheConfiguration provideThumbnailCacheConfiguration$files(
      klc<ContentCache> cacheProvider) {
    return h9c.e(ContentCacheModule.Companion.provideThumbnailCacheConfiguration$files(cacheProvider));
  }
}
