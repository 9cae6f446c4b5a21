/*
 * Builds a PCloudMediaMetadataProvider from a Context, an ImageLoader and a CoroutineScope, either
 * by reading the three providers in get() or by taking the values directly in newInstance.
 */
package com.jallevo.media;

import android.content.Context;

import com.jallevo.images.ImageLoader;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

public final class PCloudMediaMetadataProvider_Factory implements Factory<PCloudMediaMetadataProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CoroutineScope> mediaSessionScopeProvider;

  public PCloudMediaMetadataProvider_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CoroutineScope> mediaSessionScopeProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaSessionScopeProvider = mediaSessionScopeProvider;
  }

  @Override
  public PCloudMediaMetadataProvider get() {
    // Reads the three providers in constructor-argument order and constructs a new
    // PCloudMediaMetadataProvider on every call, because this factory caches nothing.
    return newInstance(contextProvider.get(), imageLoaderProvider.get(), mediaSessionScopeProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static PCloudMediaMetadataProvider_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CoroutineScope> mediaSessionScopeProvider) {
    return new PCloudMediaMetadataProvider_Factory(contextProvider, imageLoaderProvider, mediaSessionScopeProvider);
  }

  public static PCloudMediaMetadataProvider newInstance(Context context, ImageLoader imageLoader,
      CoroutineScope mediaSessionScope) {
    return new PCloudMediaMetadataProvider(context, imageLoader, mediaSessionScope);
  }
}
