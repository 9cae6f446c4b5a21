/*
 * Builds FileRequestsAdapter instances from providers of an ImageLoader and a row renderer. create
 * and the constructor only keep the providers. get() resolves both on every call and hands them to
 * newInstance, so each call constructs a new adapter from whatever the providers return.
 */
package com.jallevo.links.list;

import com.jallevo.file.CloudEntry;
import com.jallevo.navigation.rendering.RowRenderer;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRequestsAdapter_Factory implements Factory<FileRequestsAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RowRenderer<CloudEntry>> rendererProvider;

  public FileRequestsAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<RowRenderer<CloudEntry>> rendererProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.rendererProvider = rendererProvider;
  }

  @Override
  public FileRequestsAdapter get() {
    return newInstance(imageLoaderProvider.get(), rendererProvider.get());
  }

  public static FileRequestsAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<RowRenderer<CloudEntry>> rendererProvider) {
    return new FileRequestsAdapter_Factory(imageLoaderProvider, rendererProvider);
  }

  /**
   * Calls FileRequestsAdapter's constructor directly with already-resolved values.
   */
  public static FileRequestsAdapter newInstance(ImageLoader imageLoader,
      RowRenderer<CloudEntry> renderer) {
    return new FileRequestsAdapter(imageLoader, renderer);
  }
}
