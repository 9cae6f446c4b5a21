/*
 * Injects the ImageLoader into a GalleryFragment by writing its package-private imageLoader field
 * directly, taking a new value from the provider on each injectMembers call.
 */
package com.jallevo.gallery;

import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryFragment_MembersInjector
    implements MembersInjector<GalleryFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GalleryFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GalleryFragment> create(Provider<ImageLoader> imageLoaderProvider) {
    return new GalleryFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field without going through a provider; sharing GalleryFragment's package is what
   * lets it reach imageLoader.
   */
  public static void injectImageLoader(GalleryFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
