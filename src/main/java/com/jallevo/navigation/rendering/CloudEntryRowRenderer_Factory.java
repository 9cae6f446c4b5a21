package com.jallevo.navigation.rendering;

import android.content.Context;

import com.jallevo.file.CloudEntry;
import com.jallevo.shares.store.ShareEntryStore;
import com.jallevo.utils.imageloading.ImageLoader;

import unnamed.a02;
import unnamed.gt4;

/**
 * Builds a CloudEntryRowRenderer for any CloudEntry subtype, and every get() call constructs a new
 * renderer.
 */
public final class CloudEntryRowRenderer_Factory<T extends CloudEntry> implements a02<CloudEntryRowRenderer<T>> {
  private final gt4<ImageLoader> imageLoaderProvider;

  private final gt4<ShareEntryStore> shareEntryStoreProvider;

  private final gt4<Context> contextProvider;

  public CloudEntryRowRenderer_Factory(gt4<ImageLoader> imageLoaderProvider,
      gt4<ShareEntryStore> shareEntryStoreProvider, gt4<Context> contextProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.shareEntryStoreProvider = shareEntryStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudEntryRowRenderer<T> get() {
    // The image loader and context are resolved here, but the share entry store is handed over
    // still as a provider, so resolving it is left to the renderer.
    return newInstance(imageLoaderProvider.get(), shareEntryStoreProvider, contextProvider.get());
  }

  public static <T extends CloudEntry> CloudEntryRowRenderer_Factory<T> create(
      gt4<ImageLoader> imageLoaderProvider, gt4<ShareEntryStore> shareEntryStoreProvider,
      gt4<Context> contextProvider) {
    return new CloudEntryRowRenderer_Factory<T>(imageLoaderProvider, shareEntryStoreProvider, contextProvider);
  }

  public static <T extends CloudEntry> CloudEntryRowRenderer<T> newInstance(
      ImageLoader imageLoader, gt4<ShareEntryStore> shareEntryStore, Context context) {
    return new CloudEntryRowRenderer<T>(imageLoader, shareEntryStore, context);
  }
}
