/*
 * Dagger members injector for InviteToFolderInputFragment. It keeps an ImageLoader provider and,
 * on each injectMembers call, resolves it and assigns the result to the fragment's imageLoader
 * field.
 */
package com.jallevo.shares;

import com.jallevo.utils.imageloading.ImageLoader;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class InviteToFolderInputFragment_MembersInjector implements MembersInjector<InviteToFolderInputFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public InviteToFolderInputFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<InviteToFolderInputFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new InviteToFolderInputFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(InviteToFolderInputFragment instance) {
    // get() runs at injection time, so the fragment keeps whichever instance the provider returned
    // then.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(InviteToFolderInputFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
