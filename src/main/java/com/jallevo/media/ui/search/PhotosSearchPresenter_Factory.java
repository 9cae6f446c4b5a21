/*
 * Dagger factory for PhotosSearchPresenter: get() resolves a PhotosSearchProvider from its
 * provider and constructs a new presenter on every call, so callers never share an instance
 * obtained through this factory.
 */
package com.jallevo.media.ui.search;

import com.jallevo.media.model.PhotosSearchProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotosSearchPresenter_Factory implements Factory<PhotosSearchPresenter> {
  private final Provider<PhotosSearchProvider> searchProvider;

  public PhotosSearchPresenter_Factory(Provider<PhotosSearchProvider> searchProvider) {
    this.searchProvider = searchProvider;
  }

  @Override
  public PhotosSearchPresenter get() {
    return provideInstance(searchProvider);
  }

  public static PhotosSearchPresenter provideInstance(Provider<PhotosSearchProvider> searchProvider) {
    return new PhotosSearchPresenter(searchProvider.get());
  }

  public static PhotosSearchPresenter_Factory create(Provider<PhotosSearchProvider> searchProvider) {
    return new PhotosSearchPresenter_Factory(searchProvider);
  }

  /**
   * Builds directly from an already resolved PhotosSearchProvider, without going through a
   * Provider.
   */
  public static PhotosSearchPresenter newPhotosSearchPresenter(PhotosSearchProvider searchProvider) {
    return new PhotosSearchPresenter(searchProvider);
  }
}
