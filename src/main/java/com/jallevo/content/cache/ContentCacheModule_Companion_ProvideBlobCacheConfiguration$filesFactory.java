package com.jallevo.content.cache;

import unnamed.h9c;
import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Supplies the blob cache configuration, which has priority 3.
 */
public final class ContentCacheModule_Companion_ProvideBlobCacheConfiguration$filesFactory implements pi5<ContentCacheConfiguration> {
  private final llc<ContentCache> cacheProvider;

  private ContentCacheModule_Companion_ProvideBlobCacheConfiguration$filesFactory(
      llc<ContentCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ContentCacheConfiguration get() {
    // The provider itself is passed, not its value. The blob cache is only built when the
    // configuration's provider is asked for it.
    return provideBlobCacheConfiguration$files(cacheProvider);
  }

  public static ContentCacheModule_Companion_ProvideBlobCacheConfiguration$filesFactory create(
      llc<ContentCache> cacheProvider) {
    return new ContentCacheModule_Companion_ProvideBlobCacheConfiguration$filesFactory(cacheProvider);
  }

  public static ContentCacheConfiguration provideBlobCacheConfiguration$files(
      klc<ContentCache> cacheProvider) {
    return h9c.e(ContentCacheModule.Companion.provideBlobCacheConfiguration$files(cacheProvider));
  }
}
