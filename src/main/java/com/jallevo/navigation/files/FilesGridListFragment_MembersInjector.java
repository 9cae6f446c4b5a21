/*
 * Dagger member injector for FilesGridListFragment that stores the ImageLoader and ContactLoader
 * providers themselves in the fragment, not instances taken from them.
 */
package com.jallevo.navigation.files;

import com.jallevo.contacts.ContactLoader;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilesGridListFragment_MembersInjector implements MembersInjector<FilesGridListFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ContactLoader> contactLoaderProvider;

  public FilesGridListFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ContactLoader> contactLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.contactLoaderProvider = contactLoaderProvider;
  }

  public static MembersInjector<FilesGridListFragment> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<ContactLoader> contactLoaderProvider) {
    return new FilesGridListFragment_MembersInjector(imageLoaderProvider, contactLoaderProvider);
  }

  @Override
  public void injectMembers(FilesGridListFragment instance) {
    // No get() here: the fragment receives the Provider objects and decides when, and how often,
    // to ask them for a loader.
    injectImageLoaderProvider(instance, imageLoaderProvider);
    injectContactLoaderProvider(instance, contactLoaderProvider);
  }

  /**
   * Static, so either field can be set on its own with a provider of the caller's choice.
   */
  public static void injectImageLoaderProvider(FilesGridListFragment instance,
      Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoaderProvider = imageLoaderProvider;
  }

  public static void injectContactLoaderProvider(FilesGridListFragment instance,
      Provider<ContactLoader> contactLoaderProvider) {
    instance.contactLoaderProvider = contactLoaderProvider;
  }
}
