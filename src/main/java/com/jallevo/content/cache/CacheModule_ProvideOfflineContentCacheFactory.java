/*
 * Supplies the offline-content ContentCache. Unlike the other cache suppliers here, it passes the
 * Provider<OfflineAccessManager> itself to CacheModule.provideOfflineContentCache rather than a
 * resolved manager. Deciding when, or whether, to resolve the manager is therefore left to the
 * code that receives the provider.
 */
package com.jallevo.content.cache;

import com.jallevo.file.OfflineAccessManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideOfflineContentCacheFactory implements Factory<ContentCache> {
  private final Provider<OfflineAccessManager> offlineAccessManagerProvider;

  public CacheModule_ProvideOfflineContentCacheFactory(Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public ContentCache get() {
    // The provider is handed over unresolved, so building this cache does not by itself call get()
    // on the OfflineAccessManager provider.
    return provideOfflineContentCache(offlineAccessManagerProvider);
  }

  public static CacheModule_ProvideOfflineContentCacheFactory create(Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    return new CacheModule_ProvideOfflineContentCacheFactory(offlineAccessManagerProvider);
  }

  public static ContentCache provideOfflineContentCache(
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    return Preconditions.checkNotNull(CacheModule.provideOfflineContentCache(offlineAccessManagerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
