/*
 * Dagger factory for PCloudMediaSourceFactory that builds a new instance on each get(). The
 * Context and the MediaContentSourceLoader are obtained right away. The OkHttp call factory, the
 * media cache and the ContentLoader providers are wrapped in DoubleCheck.lazy, so each is fetched
 * at most once per instance, and only when that instance's lazy factories first need it. create()
 * wraps the five providers, and newInstance() constructs directly from values already in hand.
 */
package com.jallevo.source;

import android.content.Context;

import androidx.media3.datasource.cache.Cache;

import com.jallevo.content.ContentLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import okhttp3.Call;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PCloudMediaSourceFactory_Factory implements Factory<PCloudMediaSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaContentSourceLoader> mediaContentSourceLoaderProvider;

  private final Provider<Call.Factory> okHttpClientProvider;

  private final Provider<Cache> mediaCacheProvider;

  private final Provider<ContentLoader> contentLoaderProvider;

  private PCloudMediaSourceFactory_Factory(Provider<Context> contextProvider,
      Provider<MediaContentSourceLoader> mediaContentSourceLoaderProvider,
      Provider<Call.Factory> okHttpClientProvider, Provider<Cache> mediaCacheProvider,
      Provider<ContentLoader> contentLoaderProvider) {
    this.contextProvider = contextProvider;
    this.mediaContentSourceLoaderProvider = mediaContentSourceLoaderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mediaCacheProvider = mediaCacheProvider;
    this.contentLoaderProvider = contentLoaderProvider;
  }

  @Override
  public PCloudMediaSourceFactory get() {
    // Wrapping here gives each PCloudMediaSourceFactory its own Lazy wrappers, so two instances
    // share a cached value only if the underlying providers do.
    return newInstance(contextProvider.get(), mediaContentSourceLoaderProvider.get(), DoubleCheck.lazy(okHttpClientProvider), DoubleCheck.lazy(mediaCacheProvider), DoubleCheck.lazy(contentLoaderProvider));
  }

  public static PCloudMediaSourceFactory_Factory create(Provider<Context> contextProvider,
      Provider<MediaContentSourceLoader> mediaContentSourceLoaderProvider,
      Provider<Call.Factory> okHttpClientProvider, Provider<Cache> mediaCacheProvider,
      Provider<ContentLoader> contentLoaderProvider) {
    return new PCloudMediaSourceFactory_Factory(contextProvider, mediaContentSourceLoaderProvider, okHttpClientProvider, mediaCacheProvider, contentLoaderProvider);
  }

  public static PCloudMediaSourceFactory newInstance(Context context,
      MediaContentSourceLoader mediaContentSourceLoader,
      Lazy<Call.Factory> okHttpClientProvider, Lazy<Cache> mediaCache,
      Lazy<ContentLoader> contentLoader) {
    return new PCloudMediaSourceFactory(context, mediaContentSourceLoader, okHttpClientProvider, mediaCache, contentLoader);
  }
}
