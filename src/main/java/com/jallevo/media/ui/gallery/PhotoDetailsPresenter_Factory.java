/*
 * Builds presenters for injection. Each get() resolves the DetailedPhotoLoader from its provider
 * and returns a new PhotoDetailsPresenter, so no two calls share an instance.
 */
package com.jallevo.media.ui.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoDetailsPresenter_Factory<T extends PhotoDetailsView> implements Factory<PhotoDetailsPresenter<T>> {
  private final Provider<DetailedPhotoLoader> detailedPhotoLoaderProvider;

  public PhotoDetailsPresenter_Factory(Provider<DetailedPhotoLoader> detailedPhotoLoaderProvider) {
    this.detailedPhotoLoaderProvider = detailedPhotoLoaderProvider;
  }

  @Override
  public PhotoDetailsPresenter<T> get() {
    return provideInstance(detailedPhotoLoaderProvider);
  }

  /**
   * Resolves the loader at call time, then builds the presenter.
   */
  public static <T extends PhotoDetailsView> PhotoDetailsPresenter<T> provideInstance(Provider<DetailedPhotoLoader> detailedPhotoLoaderProvider) {
    return new PhotoDetailsPresenter<T>(detailedPhotoLoaderProvider.get());
  }

  public static <T extends PhotoDetailsView> PhotoDetailsPresenter_Factory<T> create(Provider<DetailedPhotoLoader> detailedPhotoLoaderProvider) {
    return new PhotoDetailsPresenter_Factory<T>(detailedPhotoLoaderProvider);
  }

  /**
   * For callers that already hold a resolved loader.
   */
  public static <T extends PhotoDetailsView> PhotoDetailsPresenter<T> newPhotoDetailsPresenter(DetailedPhotoLoader detailedPhotoLoader) {
    return new PhotoDetailsPresenter<T>(detailedPhotoLoader);
  }
}
