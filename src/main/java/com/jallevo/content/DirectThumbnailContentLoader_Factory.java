/*
 * Dagger factory that builds a DirectThumbnailContentLoader from a ThumbnailApi provider; get
 * passes the stored provider to newInstance, creating a new loader on every call.
 */
package com.jallevo.content;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectThumbnailContentLoader_Factory implements Factory<DirectThumbnailContentLoader> {
  private final Provider<ThumbnailApi> thumbnailApiProvider;

  public DirectThumbnailContentLoader_Factory(Provider<ThumbnailApi> thumbnailApiProvider) {
    this.thumbnailApiProvider = thumbnailApiProvider;
  }

  @Override
  public DirectThumbnailContentLoader get() {
    return newInstance(thumbnailApiProvider);
  }

  public static DirectThumbnailContentLoader_Factory create(Provider<ThumbnailApi> thumbnailApiProvider) {
    return new DirectThumbnailContentLoader_Factory(thumbnailApiProvider);
  }

  public static DirectThumbnailContentLoader newInstance(Provider<ThumbnailApi> thumbnailApiProvider) {
    return new DirectThumbnailContentLoader(thumbnailApiProvider);
  }
}
