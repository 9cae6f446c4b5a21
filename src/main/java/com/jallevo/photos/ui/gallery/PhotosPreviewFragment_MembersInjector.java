/*
 * Writes a PhotosPreviewFragment's two injected dependencies, the image loader and the view model
 * factory, from providers held since construction. injectMembers fetches one value from each
 * provider per call and assigns it to the fragment's package-visible field. The image loader must
 * be in place before onCreate, which passes it to the pager adapter.
 */
package com.jallevo.photos.ui.gallery;

import android.arch.lifecycle.ViewModelProvider;

import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotosPreviewFragment_MembersInjector implements MembersInjector<PhotosPreviewFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhotosPreviewFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhotosPreviewFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhotosPreviewFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhotosPreviewFragment instance) {
    // The two writes set independent fields, so their order does not matter.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(PhotosPreviewFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(PhotosPreviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
