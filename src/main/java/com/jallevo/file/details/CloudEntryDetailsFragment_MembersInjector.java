/*
 * Injects a CloudEntryDetailsFragment with two dependencies handled differently: the ImageLoader
 * arrives as a Provider, while the ContactLoader is resolved once at injection time. injectMembers
 * calls the two static injectors in turn, and create builds the injector from both providers.
 */
package com.jallevo.file.details;

import com.jallevo.contacts.ContactLoader;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CloudEntryDetailsFragment_MembersInjector implements MembersInjector<CloudEntryDetailsFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ContactLoader> contactLoaderProvider;

  public CloudEntryDetailsFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ContactLoader> contactLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.contactLoaderProvider = contactLoaderProvider;
  }

  public static MembersInjector<CloudEntryDetailsFragment> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<ContactLoader> contactLoaderProvider) {
    return new CloudEntryDetailsFragment_MembersInjector(imageLoaderProvider, contactLoaderProvider);
  }

  @Override
  public void injectMembers(CloudEntryDetailsFragment instance) {
    // imageLoaderProvider is handed over unresolved, so no ImageLoader is created here;
    // contactLoaderProvider.get() runs during injection, so the contact loader must be obtainable
    // at that point.
    injectImageLoaderProvider(instance, imageLoaderProvider);
    injectContactLoader(instance, contactLoaderProvider.get());
  }

  public static void injectImageLoaderProvider(CloudEntryDetailsFragment instance,
      Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoaderProvider = imageLoaderProvider;
  }

  public static void injectContactLoader(CloudEntryDetailsFragment instance,
      ContactLoader contactLoader) {
    instance.contactLoader = contactLoader;
  }
}
