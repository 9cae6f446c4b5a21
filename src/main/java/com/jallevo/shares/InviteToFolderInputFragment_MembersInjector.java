package com.jallevo.shares;

import com.jallevo.utils.imageloading.ImageLoader;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Fills the fragment's imageLoader field from the provider supplied at creation.
 */
public final class InviteToFolderInputFragment_MembersInjector implements ns3<InviteToFolderInputFragment> {
  private final dz4<ImageLoader> imageLoaderProvider;

  public InviteToFolderInputFragment_MembersInjector(dz4<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static ns3<InviteToFolderInputFragment> create(
      dz4<ImageLoader> imageLoaderProvider) {
    return new InviteToFolderInputFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(InviteToFolderInputFragment instance) {
    // Calls get() on every injection, so the provider decides whether fragments share one loader.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(InviteToFolderInputFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
