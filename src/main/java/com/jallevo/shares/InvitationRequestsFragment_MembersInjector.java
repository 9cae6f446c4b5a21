/*
 * Dagger members injector that sets the imageLoader field of an InvitationRequestsFragment to the
 * ImageLoader provider it was built with. Both create and the constructor just store that
 * provider, and injectImageLoader performs the field assignment, so it can also be called
 * directly.
 */
package com.jallevo.shares;

import com.jallevo.utils.imageloading.ImageLoader;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class InvitationRequestsFragment_MembersInjector implements MembersInjector<InvitationRequestsFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public InvitationRequestsFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<InvitationRequestsFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new InvitationRequestsFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(InvitationRequestsFragment instance) {
    // The provider itself is passed, not a resolved loader, because the fragment's imageLoader
    // field takes a Provider.
    injectImageLoader(instance, imageLoaderProvider);
  }

  public static void injectImageLoader(InvitationRequestsFragment instance,
      Provider<ImageLoader> imageLoader) {
    // Overwrites any earlier value; nothing here resolves an ImageLoader, so creating the loader
    // is left to whoever later calls get on the provider.
    instance.imageLoader = imageLoader;
  }
}
