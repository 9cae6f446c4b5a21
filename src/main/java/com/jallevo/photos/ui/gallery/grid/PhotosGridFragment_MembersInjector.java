/*
 * Dagger MembersInjector for PhotosGridFragment: each injectMembers call takes one ImageLoader and
 * one ViewModelProvider.Factory from its providers and assigns them to the fragment's @Inject
 * fields.
 */
package com.jallevo.photos.ui.gallery.grid;

import android.arch.lifecycle.ViewModelProvider;

import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotosGridFragment_MembersInjector implements MembersInjector<PhotosGridFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhotosGridFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhotosGridFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhotosGridFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhotosGridFragment instance) {
    // Each call asks the providers again; whether that returns a shared or a new instance depends
    // on their bindings.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns directly, so the target field must not be private.
   */
  public static void injectImageLoader(PhotosGridFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(PhotosGridFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
