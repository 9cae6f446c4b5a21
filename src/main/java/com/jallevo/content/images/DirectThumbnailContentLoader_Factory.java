/*
 * Dagger factory for DirectThumbnailContentLoader. It passes the ThumbnailApi provider itself
 * rather than a resolved API, so the loader fetches the API when it needs it. Each get builds a
 * new loader.
 */
package com.jallevo.content.images;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DirectThumbnailContentLoader_Factory implements Factory<DirectThumbnailContentLoader> {
  private final Provider<ThumbnailApi> thumbnailApiProvider;

  @Override
  public DirectThumbnailContentLoader get() {
    return newInstance(thumbnailApiProvider);
  }

  private DirectThumbnailContentLoader_Factory(Provider<ThumbnailApi> thumbnailApiProvider) {
    this.thumbnailApiProvider = thumbnailApiProvider;
  }

  public static DirectThumbnailContentLoader_Factory create(
      Provider<ThumbnailApi> thumbnailApiProvider) {
    return new DirectThumbnailContentLoader_Factory(thumbnailApiProvider);
  }

  public static DirectThumbnailContentLoader newInstance(Provider<ThumbnailApi> thumbnailApi) {
    return new DirectThumbnailContentLoader(thumbnailApi);
  }
}
