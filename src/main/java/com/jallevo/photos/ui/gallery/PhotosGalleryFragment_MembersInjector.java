/*
 * Writes the injected view model factory into a PhotosGalleryFragment's package-visible field,
 * fetching it from the provider held since construction.
 */
package com.jallevo.photos.ui.gallery;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotosGalleryFragment_MembersInjector implements MembersInjector<PhotosGalleryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhotosGalleryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhotosGalleryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhotosGalleryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhotosGalleryFragment instance) {
    // get() is called once per injection; whether it returns the same factory each time depends on
    // the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PhotosGalleryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
