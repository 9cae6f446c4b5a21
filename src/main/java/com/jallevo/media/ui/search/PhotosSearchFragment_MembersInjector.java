/*
 * Dagger members injector that fills the fragment's injected fields: injectMembers stores one
 * ImageLoader taken from its provider, but passes the presenter provider itself so the fragment
 * can obtain presenters later through createPresenter. The static inject methods write the fields
 * directly, which needs them to be package-private in PhotosSearchFragment.
 */
package com.jallevo.media.ui.search;

import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotosSearchFragment_MembersInjector implements MembersInjector<PhotosSearchFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PhotosSearchPresenter> presenterProvider;

  public PhotosSearchFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<PhotosSearchPresenter> presenterProvider) {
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
    // get() is called once per injection, so each fragment keeps the single ImageLoader it
    // received.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectImageLoader(PhotosSearchFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenterProvider(PhotosSearchFragment instance,
      Provider<PhotosSearchPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
