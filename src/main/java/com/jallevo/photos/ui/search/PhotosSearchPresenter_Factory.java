/*
 * Builds a new PhotosSearchPresenter on each get call and asks its provider for the
 * PhotosSearchProvider every time; create is a static shortcut for the constructor.
 */
package com.jallevo.photos.ui.search;

import com.jallevo.photos.model.PhotosSearchProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotosSearchPresenter_Factory implements Factory<PhotosSearchPresenter> {
  private final Provider<PhotosSearchProvider> searchProvider;

  public PhotosSearchPresenter_Factory(Provider<PhotosSearchProvider> searchProvider) {
    this.searchProvider = searchProvider;
  }

  @Override
  public PhotosSearchPresenter get() {
    return new PhotosSearchPresenter(searchProvider.get());
  }

  public static PhotosSearchPresenter_Factory create(
      Provider<PhotosSearchProvider> searchProvider) {
    return new PhotosSearchPresenter_Factory(searchProvider);
  }
}
