package com.jallevo.utils.imageloading;

import android.content.Context;

import com.jallevo.content.images.ThumbnailResolutionCalibrator;

import unnamed.a32;
import unnamed.dz4;
import unnamed.f50;
import unnamed.nq0;

/**
 * Builds a CoilImageLoader from five providers. Nothing is cached here: every get() reads all five
 * providers and constructs a new loader.
 */
public final class CoilImageLoader_Factory implements a32<CoilImageLoader> {
  private final dz4<Context> contextProvider;

  private final dz4<f50.a> clientProvider;

  private final dz4<PCloudContentUriFetcherFactory> pCloudContentUriFetcherFactoryProvider;

  private final dz4<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider;

  private final dz4<nq0> ioDispatcherProvider;

  public CoilImageLoader_Factory(dz4<Context> contextProvider,
      dz4<f50.a> clientProvider, dz4<PCloudContentUriFetcherFactory> pCloudContentUriFetcherFactoryProvider,
      dz4<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider,
      dz4<nq0> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.pCloudContentUriFetcherFactoryProvider = pCloudContentUriFetcherFactoryProvider;
    this.thumbnailResolutionCalibratorProvider = thumbnailResolutionCalibratorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoilImageLoader get() {
    return newInstance(contextProvider.get(), clientProvider.get(), pCloudContentUriFetcherFactoryProvider.get(), thumbnailResolutionCalibratorProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public static CoilImageLoader_Factory create(dz4<Context> contextProvider,
      dz4<f50.a> clientProvider, dz4<PCloudContentUriFetcherFactory> pCloudContentUriFetcherFactoryProvider,
      dz4<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider,
      dz4<nq0> ioDispatcherProvider) {
    return new CoilImageLoader_Factory(contextProvider, clientProvider, pCloudContentUriFetcherFactoryProvider, thumbnailResolutionCalibratorProvider, ioDispatcherProvider);
  }

  /**
   * Argument order must match the CoilImageLoader constructor: context, client, fetcher factory,
   * calibrator, then I/O dispatcher.
   */
  public static CoilImageLoader newInstance(Context context, f50.a client,
      PCloudContentUriFetcherFactory pCloudContentUriFetcherFactory,
      ThumbnailResolutionCalibrator thumbnailResolutionCalibrator, nq0 ioDispatcher) {
    return new CoilImageLoader(context, client, pCloudContentUriFetcherFactory, thumbnailResolutionCalibrator, ioDispatcher);
  }
}
