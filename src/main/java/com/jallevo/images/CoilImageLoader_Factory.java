/*
 * Builds CoilImageLoader instances for Dagger. create stores five providers, and each get call
 * takes one value from every provider and passes them to newInstance, which calls the
 * CoilImageLoader constructor. Nothing is cached here, so every get makes a new loader and looks
 * up every provider again.
 */
package com.jallevo.images;

import android.content.Context;

import com.jallevo.content.images.ThumbnailResolutionCalibrator;

import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.Call;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Holds one provider per constructor argument of CoilImageLoader, in the same order the
 * constructor takes them.
 */
public final class CoilImageLoader_Factory implements Factory<CoilImageLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<Call.Factory> clientProvider;

  private final Provider<PCloudContentUriFetcher.Factory> pCloudContentUriFetcherFactoryProvider;

  private final Provider<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private CoilImageLoader_Factory(Provider<Context> contextProvider,
      Provider<Call.Factory> clientProvider,
      Provider<PCloudContentUriFetcher.Factory> pCloudContentUriFetcherFactoryProvider,
      Provider<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.pCloudContentUriFetcherFactoryProvider = pCloudContentUriFetcherFactoryProvider;
    this.thumbnailResolutionCalibratorProvider = thumbnailResolutionCalibratorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoilImageLoader get() {
    // The provider values are passed in constructor order, so adding or reordering a
    // CoilImageLoader parameter means changing this call, create and newInstance together.
    return newInstance(contextProvider.get(), clientProvider.get(), pCloudContentUriFetcherFactoryProvider.get(), thumbnailResolutionCalibratorProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * The only way to build this factory, because the constructor is private.
   */
  public static CoilImageLoader_Factory create(Provider<Context> contextProvider,
      Provider<Call.Factory> clientProvider,
      Provider<PCloudContentUriFetcher.Factory> pCloudContentUriFetcherFactoryProvider,
      Provider<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CoilImageLoader_Factory(contextProvider, clientProvider, pCloudContentUriFetcherFactoryProvider, thumbnailResolutionCalibratorProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already have the five values build a loader without going through providers.
   */
  public static CoilImageLoader newInstance(Context context, Call.Factory client,
      PCloudContentUriFetcher.Factory pCloudContentUriFetcherFactory,
      ThumbnailResolutionCalibrator thumbnailResolutionCalibrator,
      CoroutineDispatcher ioDispatcher) {
    return new CoilImageLoader(context, client, pCloudContentUriFetcherFactory, thumbnailResolutionCalibrator, ioDispatcher);
  }
}
