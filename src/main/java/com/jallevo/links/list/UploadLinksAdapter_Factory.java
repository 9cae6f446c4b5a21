/*
 * Dagger factory for UploadLinksAdapter that keeps providers for the image loader and the row
 * renderer. get() fetches one of each and builds a new adapter on every call. create wraps the
 * providers, and newUploadLinksAdapter takes instances that are already built.
 */
package com.jallevo.links.list;

import com.jallevo.file.CloudEntry;
import com.jallevo.navigation.rendering.RowRenderer;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadLinksAdapter_Factory implements Factory<UploadLinksAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Typed for CloudEntry rows to match the adapter constructor.
   */
  private final Provider<RowRenderer<CloudEntry>> rendererProvider;

  public UploadLinksAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<RowRenderer<CloudEntry>> rendererProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.rendererProvider = rendererProvider;
  }

  @Override
  public UploadLinksAdapter get() {
    return provideInstance(imageLoaderProvider, rendererProvider);
  }

  /**
   * Asks the image loader provider first and the renderer provider second, in constructor argument
   * order.
   */
  public static UploadLinksAdapter provideInstance(Provider<ImageLoader> imageLoaderProvider,
      Provider<RowRenderer<CloudEntry>> rendererProvider) {
    return new UploadLinksAdapter(imageLoaderProvider.get(), rendererProvider.get());
  }

  public static UploadLinksAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RowRenderer<CloudEntry>> rendererProvider) {
    return new UploadLinksAdapter_Factory(imageLoaderProvider, rendererProvider);
  }

  public static UploadLinksAdapter newUploadLinksAdapter(
      ImageLoader imageLoader, RowRenderer<CloudEntry> rowRenderer) {
    return new UploadLinksAdapter(imageLoader, rowRenderer);
  }
}
