package com.jallevo.images;

import android.content.Context;

import com.jallevo.content.images.ThumbnailResolutionCalibrator;

import unnamed.gw2;
import unnamed.i51;
import unnamed.llc;
import unnamed.pi5;

/**
 * Builds a CoilImageLoader from five providers. Every get() call creates a new loader and pulls
 * each dependency again.
 */
public final class CoilImageLoader_Factory implements pi5<CoilImageLoader> {
  private final llc<Context> contextProvider;

  private final llc<i51.a> clientProvider;

  private final llc<PCloudContentUriFetcher.Factory> pCloudContentUriFetcherFactoryProvider;

  private final llc<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider;

  private final llc<gw2> ioDispatcherProvider;

  /**
   * Private, so instances come only through create.
   */
  private CoilImageLoader_Factory(llc<Context> contextProvider,
      llc<i51.a> clientProvider,
      llc<PCloudContentUriFetcher.Factory> pCloudContentUriFetcherFactoryProvider,
      llc<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider,
      llc<gw2> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.pCloudContentUriFetcherFactoryProvider = pCloudContentUriFetcherFactoryProvider;
    this.thumbnailResolutionCalibratorProvider = thumbnailResolutionCalibratorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoilImageLoader get() {
    // Dependencies are fetched in constructor order. Any reordering here must still match the
    // parameter order of newInstance.
    return newInstance(contextProvider.get(), clientProvider.get(), pCloudContentUriFetcherFactoryProvider.get(), thumbnailResolutionCalibratorProvider.get(), ioDispatcherProvider.get());
  }

  public static CoilImageLoader_Factory create(llc<Context> contextProvider,
      llc<i51.a> clientProvider,
      llc<PCloudContentUriFetcher.Factory> pCloudContentUriFetcherFactoryProvider,
      llc<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider,
      llc<gw2> ioDispatcherProvider) {
    return new CoilImageLoader_Factory(contextProvider, clientProvider, pCloudContentUriFetcherFactoryProvider, thumbnailResolutionCalibratorProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path, for when the dependencies are already at hand rather than behind
   * providers.
   */
  public static CoilImageLoader newInstance(Context context, i51.a client,
      PCloudContentUriFetcher.Factory pCloudContentUriFetcherFactory,
      ThumbnailResolutionCalibrator thumbnailResolutionCalibrator,
      gw2 ioDispatcher) {
    return new CoilImageLoader(context, client, pCloudContentUriFetcherFactory, thumbnailResolutionCalibrator, ioDispatcher);
  }
}
