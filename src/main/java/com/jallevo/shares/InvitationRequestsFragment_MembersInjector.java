package com.jallevo.shares;

import com.jallevo.utils.imageloading.ImageLoader;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Fills the fragment's imageLoader field from the provider supplied at creation.
 */
public final class InvitationRequestsFragment_MembersInjector implements ns3<InvitationRequestsFragment> {
  private final dz4<ImageLoader> imageLoaderProvider;

  public InvitationRequestsFragment_MembersInjector(dz4<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static ns3<InvitationRequestsFragment> create(
      dz4<ImageLoader> imageLoaderProvider) {
    return new InvitationRequestsFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(InvitationRequestsFragment instance) {
    // The provider itself is passed, not a resolved loader, because the fragment's imageLoader
    // field takes a dz4.
    injectImageLoader(instance, imageLoaderProvider);
  }

  public static void injectImageLoader(InvitationRequestsFragment instance,
      dz4<ImageLoader> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
