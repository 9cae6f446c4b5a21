/*
 * Injects an ImageLoader and a ViewModelProvider.Factory into a PhotosPreviewFragment. create and
 * the constructor store the two providers. injectMembers takes one value from each provider and
 * writes it through the static inject methods. Those methods assign the fragment's fields directly
 * and can also be called on their own with values already in hand.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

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
    // The image loader is set before the view model factory. Every injection pulls new values from
    // both providers.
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
