/*
 * Dagger factory for SearchApiDataSetLoader; each get() builds a new loader with a PhotosApi taken
 * from the provider at that moment.
 */
package com.jallevo.media.model;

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
    // No caching here, so every call yields a separate loader instance.
    return provideInstance(photosApiProvider);
  }

  public static SearchApiDataSetLoader provideInstance(Provider<PhotosApi> photosApiProvider) {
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
