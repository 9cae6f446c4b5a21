/*
 * Supplies the combined ContentCache. get() resolves a CompositeDisposable and four ContentCache
 * instances (blob, thumbnail, temp-file and offline-files) and passes them, in that order, to
 * CacheModule.provideCache. All four caches share one type, so only their position in the
 * constructor, in create and in provideCache tells them apart. Swapping two of those arguments
 * would still compile but would wire the wrong cache into each slot.
 */
package com.jallevo.content.cache;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideCacheFactory implements Factory<ContentCache> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<ContentCache> blobCacheProvider;

  private final Provider<ContentCache> thumbnailCacheProvider;

  private final Provider<ContentCache> tempFileCacheProvider;

  private final Provider<ContentCache> offlineFilesCacheProvider;

  public CacheModule_ProvideCacheFactory(Provider<CompositeDisposable> disposableProvider,
      Provider<ContentCache> blobCacheProvider, Provider<ContentCache> thumbnailCacheProvider,
      Provider<ContentCache> tempFileCacheProvider,
      Provider<ContentCache> offlineFilesCacheProvider) {
    this.disposableProvider = disposableProvider;
    this.blobCacheProvider = blobCacheProvider;
    this.thumbnailCacheProvider = thumbnailCacheProvider;
    this.tempFileCacheProvider = tempFileCacheProvider;
    this.offlineFilesCacheProvider = offlineFilesCacheProvider;
  }

  @Override
  public ContentCache get() {
    // All five providers are queried on every get(), in argument order, before
    // CacheModule.provideCache runs. If one of them fails, the combined cache is not built.
    return provideCache(disposableProvider.get(), blobCacheProvider.get(), thumbnailCacheProvider.get(), tempFileCacheProvider.get(), offlineFilesCacheProvider.get());
  }

  public static CacheModule_ProvideCacheFactory create(
      Provider<CompositeDisposable> disposableProvider, Provider<ContentCache> blobCacheProvider,
      Provider<ContentCache> thumbnailCacheProvider, Provider<ContentCache> tempFileCacheProvider,
      Provider<ContentCache> offlineFilesCacheProvider) {
    return new CacheModule_ProvideCacheFactory(disposableProvider, blobCacheProvider, thumbnailCacheProvider, tempFileCacheProvider, offlineFilesCacheProvider);
  }

  public static ContentCache provideCache(CompositeDisposable disposable, ContentCache blobCache,
      ContentCache thumbnailCache, ContentCache tempFileCache, ContentCache offlineFilesCache) {
    // A null result from CacheModule.provideCache becomes a NullPointerException carrying this
    // message, rather than a null cache handed to dependents.
    return Preconditions.checkNotNull(CacheModule.provideCache(disposable, blobCache, thumbnailCache, tempFileCache, offlineFilesCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
