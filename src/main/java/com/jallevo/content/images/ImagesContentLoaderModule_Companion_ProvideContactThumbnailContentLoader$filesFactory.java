/*
 * Dagger factory for the contact thumbnail content loader. On each get it resolves the cache, the
 * contact loader and the bucket configuration from their providers, in that order. It passes them
 * to the companion method, which wraps the loader in caching and calibration. The static method
 * runs the same construction from ready values and rejects a null result.
 */
package com.jallevo.content.images;

import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImagesContentLoaderModule_Companion_ProvideContactThumbnailContentLoader$filesFactory implements Factory<ContentLoader> {
  private final Provider<ContentCache> cacheProvider;

  private final Provider<ContactThumbnailContentLoader> thumbLoaderProvider;

  private final Provider<ThumbnailBuckets> thumbnailBucketsProvider;

  @Override
  public ContentLoader get() {
    // Every get builds a new wrapped loader from whatever the three providers return at that
    // moment.
    return provideContactThumbnailContentLoader$files(cacheProvider.get(), thumbLoaderProvider.get(), thumbnailBucketsProvider.get());
  }

  private ImagesContentLoaderModule_Companion_ProvideContactThumbnailContentLoader$filesFactory(
      Provider<ContentCache> cacheProvider,
      Provider<ContactThumbnailContentLoader> thumbLoaderProvider,
      Provider<ThumbnailBuckets> thumbnailBucketsProvider) {
    this.cacheProvider = cacheProvider;
    this.thumbLoaderProvider = thumbLoaderProvider;
    this.thumbnailBucketsProvider = thumbnailBucketsProvider;
  }

  public static ImagesContentLoaderModule_Companion_ProvideContactThumbnailContentLoader$filesFactory create(
      Provider<ContentCache> cacheProvider,
      Provider<ContactThumbnailContentLoader> thumbLoaderProvider,
      Provider<ThumbnailBuckets> thumbnailBucketsProvider) {
    // create only stores the providers; nothing is resolved until get is called.
    return new ImagesContentLoaderModule_Companion_ProvideContactThumbnailContentLoader$filesFactory(cacheProvider, thumbLoaderProvider, thumbnailBucketsProvider);
  }

  public static ContentLoader provideContactThumbnailContentLoader$files(ContentCache cache,
      ContactThumbnailContentLoader thumbLoader, ThumbnailBuckets thumbnailBuckets) {
    return Preconditions.checkNotNullFromProvides(ImagesContentLoaderModule.Companion.provideContactThumbnailContentLoader$files(cache, thumbLoader, thumbnailBuckets));
  }
}
