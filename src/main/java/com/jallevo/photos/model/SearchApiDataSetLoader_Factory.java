/*
 * Dagger factory for SearchApiDataSetLoader: it holds a PhotosApi provider and, on each get, takes
 * an API instance from it and builds a new loader.
 */
package com.jallevo.photos.model;

import com.jallevo.networking.PhotosApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchApiDataSetLoader_Factory implements Factory<SearchApiDataSetLoader> {
  private final Provider<PhotosApi> photosApiProvider;

  public SearchApiDataSetLoader_Factory(Provider<PhotosApi> photosApiProvider) {
    this.photosApiProvider = photosApiProvider;
  }

  @Override
  public SearchApiDataSetLoader get() {
    return new SearchApiDataSetLoader(photosApiProvider.get());
  }

  public static SearchApiDataSetLoader_Factory create(Provider<PhotosApi> photosApiProvider) {
    return new SearchApiDataSetLoader_Factory(photosApiProvider);
  }

  /**
   * Builds a loader from an already resolved PhotosApi, without going through a provider.
   */
  public static SearchApiDataSetLoader newSearchApiDataSetLoader(PhotosApi photosApi) {
    return new SearchApiDataSetLoader(photosApi);
  }
}
