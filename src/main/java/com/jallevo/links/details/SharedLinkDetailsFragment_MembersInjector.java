/*
 * Dagger members injector for SharedLinkDetailsFragment: it holds a Provider of ImageLoader, and
 * each injectMembers call takes one ImageLoader from it and stores it in the fragment's
 * imageLoader field through the static injectImageLoader helper.
 */
package com.jallevo.links.details;

import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedLinkDetailsFragment_MembersInjector implements MembersInjector<SharedLinkDetailsFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SharedLinkDetailsFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SharedLinkDetailsFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new SharedLinkDetailsFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(SharedLinkDetailsFragment instance) {
    // get() is called once per injection, so whether fragments share an ImageLoader depends on how
    // the provider is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(SharedLinkDetailsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
