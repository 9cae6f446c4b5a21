/*
 * Dagger factory for the file thumbnail content loader. get resolves four values from providers:
 * the cache, the direct loader, the partial loader and the bucket sizes. The companion then
 * combines the two loaders, adds a cache over them and wraps the result in calibration. create
 * stores the providers without resolving them. The static provide method does the same
 * construction from ready values and rejects a null result.
 */
package com.jallevo.content.images;

import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImagesContentLoaderModule_Companion_ProvideImagesContentLoader$filesFactory implements Factory<ContentLoader> {
  private final Provider<ContentCache> cacheProvider;

  private final Provider<DirectThumbnailContentLoader> thumbLoaderProvider;

  private final Provider<PartialThumbnailContentLoader> partialThumbLoaderProvider;

  private final Provider<ThumbnailBuckets> thumbnailBucketsProvider;

  @Override
  public ContentLoader get() {
    // Providers are called in parameter order; if any one throws, no loader is built.
    return provideImagesContentLoader$files(cacheProvider.get(), thumbLoaderProvider.get(), partialThumbLoaderProvider.get(), thumbnailBucketsProvider.get());
  }

  private ImagesContentLoaderModule_Companion_ProvideImagesContentLoader$filesFactory(
      Provider<ContentCache> cacheProvider,
      Provider<DirectThumbnailContentLoader> thumbLoaderProvider,
      Provider<PartialThumbnailContentLoader> partialThumbLoaderProvider,
      Provider<ThumbnailBuckets> thumbnailBucketsProvider) {
    this.cacheProvider = cacheProvider;
    this.thumbLoaderProvider = thumbLoaderProvider;
    this.partialThumbLoaderProvider = partialThumbLoaderProvider;
    this.thumbnailBucketsProvider = thumbnailBucketsProvider;
  }

  public static ImagesContentLoaderModule_Companion_ProvideImagesContentLoader$filesFactory create(
      Provider<ContentCache> cacheProvider,
      Provider<DirectThumbnailContentLoader> thumbLoaderProvider,
      Provider<PartialThumbnailContentLoader> partialThumbLoaderProvider,
      Provider<ThumbnailBuckets> thumbnailBucketsProvider) {
    // Each create call returns a new factory holding its own references to the given providers.
    return new ImagesContentLoaderModule_Companion_ProvideImagesContentLoader$filesFactory(cacheProvider, thumbLoaderProvider, partialThumbLoaderProvider, thumbnailBucketsProvider);
  }

  public static ContentLoader provideImagesContentLoader$files(ContentCache cache,
      DirectThumbnailContentLoader thumbLoader,
      PartialThumbnailContentLoader partialThumbLoader, ThumbnailBuckets thumbnailBuckets) {
    return Preconditions.checkNotNullFromProvides(ImagesContentLoaderModule.Companion.provideImagesContentLoader$files(cache, thumbLoader, partialThumbLoader, thumbnailBuckets));
  }
}
