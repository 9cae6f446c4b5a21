/*
 * Fills the fragment's two injected fields. injectMembers fetches one ImageLoader from its
 * provider and stores it, but stores the presenter provider itself, so the fragment obtains its
 * presenter later in createPresenter. The static inject methods write the fields directly, so
 * those fields need package access in the fragment.
 */
package com.jallevo.photos.ui.search;

import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotosSearchFragment_MembersInjector implements MembersInjector<PhotosSearchFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PhotosSearchPresenter> presenterProvider;

  public PhotosSearchFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider, Provider<PhotosSearchPresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotosSearchFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PhotosSearchPresenter> presenterProvider) {
    return new PhotosSearchFragment_MembersInjector(imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PhotosSearchFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectImageLoader(PhotosSearchFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenterProvider(
      PhotosSearchFragment instance,
      Provider<PhotosSearchPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
