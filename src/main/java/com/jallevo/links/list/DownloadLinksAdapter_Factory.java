/*
 * Builds DownloadLinksAdapter instances from providers of an ImageLoader and a row renderer.
 * create and the constructor only store the providers, and nothing is resolved until get(). get()
 * asks both providers for a value on every call and passes them to newInstance, so each call
 * constructs a new adapter.
 */
package com.jallevo.links.list;

import com.jallevo.file.CloudEntry;
import com.jallevo.navigation.rendering.RowRenderer;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadLinksAdapter_Factory implements Factory<DownloadLinksAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RowRenderer<CloudEntry>> rendererProvider;

  public DownloadLinksAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<RowRenderer<CloudEntry>> rendererProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.rendererProvider = rendererProvider;
  }

  @Override
  public DownloadLinksAdapter get() {
    return newInstance(imageLoaderProvider.get(), rendererProvider.get());
  }

  public static DownloadLinksAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<RowRenderer<CloudEntry>> rendererProvider) {
    return new DownloadLinksAdapter_Factory(imageLoaderProvider, rendererProvider);
  }

  /**
   * Calls the adapter's injectable constructor directly with ready values, bypassing the
   * providers.
   */
  public static DownloadLinksAdapter newInstance(ImageLoader imageLoader,
      RowRenderer<CloudEntry> renderer) {
    return new DownloadLinksAdapter(imageLoader, renderer);
  }
}
