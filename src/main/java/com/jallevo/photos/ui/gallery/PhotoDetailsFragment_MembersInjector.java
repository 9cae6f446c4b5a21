/*
 * Fills the fragment's two injected fields. The image loader is fetched from its provider once per
 * injection, but the presenter provider itself is stored, so the fragment can create presenters
 * later when asked. injectMembers calls both static setters, which write the package-visible
 * fields directly.
 */
package com.jallevo.photos.ui.gallery;

import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoDetailsFragment_MembersInjector
    implements MembersInjector<PhotoDetailsFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PhotoDetailsPresenter<PhotoDetailsView>> presenterProvider;

  public PhotoDetailsFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PhotoDetailsPresenter<PhotoDetailsView>> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoDetailsFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PhotoDetailsPresenter<PhotoDetailsView>> presenterProvider) {
    return new PhotoDetailsFragment_MembersInjector(imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PhotoDetailsFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectImageLoader(PhotoDetailsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenterProvider(
      PhotoDetailsFragment instance,
      Provider<PhotoDetailsPresenter<PhotoDetailsView>> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
