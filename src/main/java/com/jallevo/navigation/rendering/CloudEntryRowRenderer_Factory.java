/*
 * Builds CloudEntryRowRenderer objects through Dagger's Factory interface, for any CloudEntry
 * subtype T. get() resolves the image loader and the context from their providers on each call. It
 * passes the share-entry store on as an unresolved Provider, so the renderer decides when that
 * store is fetched. create() only captures the three providers, while newInstance() builds
 * straight from values the caller already holds.
 */
package com.jallevo.navigation.rendering;

import android.content.Context;

import com.jallevo.file.CloudEntry;
import com.jallevo.shares.store.ShareEntryStore;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloudEntryRowRenderer_Factory<T extends CloudEntry> implements Factory<CloudEntryRowRenderer<T>> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ShareEntryStore> shareEntryStoreProvider;

  private final Provider<Context> contextProvider;

  public CloudEntryRowRenderer_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<ShareEntryStore> shareEntryStoreProvider, Provider<Context> contextProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.shareEntryStoreProvider = shareEntryStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudEntryRowRenderer<T> get() {
    // Nothing is cached here, so every get() yields a new renderer.
    return newInstance(imageLoaderProvider.get(), shareEntryStoreProvider, contextProvider.get());
  }

  public static <T extends CloudEntry> CloudEntryRowRenderer_Factory<T> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<ShareEntryStore> shareEntryStoreProvider,
      Provider<Context> contextProvider) {
    return new CloudEntryRowRenderer_Factory<T>(imageLoaderProvider, shareEntryStoreProvider, contextProvider);
  }

  public static <T extends CloudEntry> CloudEntryRowRenderer<T> newInstance(
      ImageLoader imageLoader, Provider<ShareEntryStore> shareEntryStore, Context context) {
    return new CloudEntryRowRenderer<T>(imageLoader, shareEntryStore, context);
  }
}
