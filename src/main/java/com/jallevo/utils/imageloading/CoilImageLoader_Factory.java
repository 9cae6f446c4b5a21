/*
 * Builds CoilImageLoader instances for Dagger and holds one Provider for each of the five
 * constructor arguments. create wraps the providers into a factory. get takes a current value from
 * each provider and passes them to newInstance, which calls the CoilImageLoader constructor
 * directly. The only state is the final provider fields, so one factory can serve any number of
 * get calls.
 */
package com.jallevo.utils.imageloading;

import android.content.Context;

import com.jallevo.content.images.ThumbnailResolutionCalibrator;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.Call;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoilImageLoader_Factory implements Factory<CoilImageLoader> {
  /**
   * Each provider field is set once in the constructor and read only in get. Their order matches
   * the order of the CoilImageLoader constructor arguments.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Call.Factory> clientProvider;

  private final Provider<PCloudContentUriFetcherFactory> pCloudContentUriFetcherFactoryProvider;

  private final Provider<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CoilImageLoader_Factory(Provider<Context> contextProvider,
      Provider<Call.Factory> clientProvider, Provider<PCloudContentUriFetcherFactory> pCloudContentUriFetcherFactoryProvider,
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
    // Each call resolves all five providers again and builds a new CoilImageLoader. Nothing is
    // cached here, so keeping a single loader is not handled by this method.
    return newInstance(contextProvider.get(), clientProvider.get(), pCloudContentUriFetcherFactoryProvider.get(), thumbnailResolutionCalibratorProvider.get(), ioDispatcherProvider.get());
  }

  public static CoilImageLoader_Factory create(Provider<Context> contextProvider,
      Provider<Call.Factory> clientProvider, Provider<PCloudContentUriFetcherFactory> pCloudContentUriFetcherFactoryProvider,
      Provider<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CoilImageLoader_Factory(contextProvider, clientProvider, pCloudContentUriFetcherFactoryProvider, thumbnailResolutionCalibratorProvider, ioDispatcherProvider);
  }

  /**
   * Builds a loader straight from values that are already available, without going through
   * providers. The argument order must match the constructor call below.
   */
  public static CoilImageLoader newInstance(Context context, Call.Factory client,
      PCloudContentUriFetcherFactory pCloudContentUriFetcherFactory,
      ThumbnailResolutionCalibrator thumbnailResolutionCalibrator, CoroutineDispatcher ioDispatcher) {
    return new CoilImageLoader(context, client, pCloudContentUriFetcherFactory, thumbnailResolutionCalibrator, ioDispatcher);
  }
}
