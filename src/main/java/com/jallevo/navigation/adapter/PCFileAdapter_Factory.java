/*
 * Builds PCFileAdapter instances for Dagger from an image-loader provider and a renderer provider;
 * get() delegates to provideInstance, and the static create and newPCFileAdapter helpers build a
 * factory or an adapter without an existing factory.
 */
package com.jallevo.navigation.adapter;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.rendering.RowRenderer;
import com.jallevo.library.utils.imageloading.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PCFileAdapter_Factory implements Factory<PCFileAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RowRenderer<PCFile>> rowRendererProvider;

  public PCFileAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RowRenderer<PCFile>> rowRendererProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.rowRendererProvider = rowRendererProvider;
  }

  @Override
  public PCFileAdapter get() {
    return provideInstance(imageLoaderProvider, rowRendererProvider);
  }

  public static PCFileAdapter provideInstance(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RowRenderer<PCFile>> rowRendererProvider) {
    // Each call reads both providers and constructs a new adapter, so whether the loader and
    // renderer are shared depends only on the providers' own scoping.
    return new PCFileAdapter(imageLoaderProvider.get(), rowRendererProvider.get());
  }

  public static PCFileAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RowRenderer<PCFile>> rowRendererProvider) {
    return new PCFileAdapter_Factory(imageLoaderProvider, rowRendererProvider);
  }

  public static PCFileAdapter newPCFileAdapter(ImageLoader imageLoader,
      RowRenderer<PCFile> renderer) {
    return new PCFileAdapter(imageLoader, renderer);
  }
}
