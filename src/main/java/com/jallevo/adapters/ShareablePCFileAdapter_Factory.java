/*
 * Builds ShareablePCFileAdapter instances for dependency injection, either from two providers or
 * from ready values. It has to sit in the adapter's package because the adapter's constructor has
 * package-private access.
 */
package com.jallevo.adapters;

import com.jallevo.navigation.rendering.SearchableRowRenderer;
import com.jallevo.library.utils.imageloading.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareablePCFileAdapter_Factory implements Factory<ShareablePCFileAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SearchableRowRenderer> rendererProvider;

  public ShareablePCFileAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SearchableRowRenderer> rendererProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.rendererProvider = rendererProvider;
  }

  @Override
  public ShareablePCFileAdapter get() {
    // Each call asks both providers again and returns a new adapter; nothing is cached here.
    return provideInstance(imageLoaderProvider, rendererProvider);
  }

  public static ShareablePCFileAdapter provideInstance(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SearchableRowRenderer> rendererProvider) {
    // The loader is resolved before the renderer, in the same order as the constructor's
    // arguments.
    return new ShareablePCFileAdapter(imageLoaderProvider.get(), rendererProvider.get());
  }

  public static ShareablePCFileAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SearchableRowRenderer> rendererProvider) {
    return new ShareablePCFileAdapter_Factory(imageLoaderProvider, rendererProvider);
  }

  /**
   * Skips the providers and passes the given loader and renderer straight to the constructor.
   */
  public static ShareablePCFileAdapter newShareablePCFileAdapter(
      ImageLoader imageLoader,
      SearchableRowRenderer renderer) {
    return new ShareablePCFileAdapter(imageLoader, renderer);
  }
}
