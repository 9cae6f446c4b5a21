/*
 * Dagger factory for CopyMoveAdapter. get() delegates to provideInstance, which asks each of the
 * two providers for a value and passes both to the package-private constructor. newCopyMoveAdapter
 * builds one from instances the caller already holds.
 */
package com.jallevo.folderpicker;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.rendering.RowRenderer;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyMoveAdapter_Factory implements Factory<CopyMoveAdapter> {
  private final Provider<RowRenderer<PCFile>> rendererProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CopyMoveAdapter_Factory(Provider<RowRenderer<PCFile>> rendererProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.rendererProvider = rendererProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CopyMoveAdapter get() {
    return provideInstance(rendererProvider, imageLoaderProvider);
  }

  /**
   * Each call asks the providers again. Whether the renderer and image loader are shared between
   * adapters depends on how those providers are bound.
   */
  public static CopyMoveAdapter provideInstance(
      Provider<RowRenderer<PCFile>> rendererProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new CopyMoveAdapter(rendererProvider.get(), imageLoaderProvider.get());
  }

  public static CopyMoveAdapter_Factory create(Provider<RowRenderer<PCFile>> rendererProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CopyMoveAdapter_Factory(rendererProvider, imageLoaderProvider);
  }

  public static CopyMoveAdapter newCopyMoveAdapter(RowRenderer<PCFile> renderer,
      ImageLoader imageLoader) {
    return new CopyMoveAdapter(renderer, imageLoader);
  }
}
