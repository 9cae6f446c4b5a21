/*
 * Builds VideoPreviewViewHolder.Factory instances from five providers: a coroutine scope, an
 * Android Context, an ImageLoader, a Media3 MediaSource.Factory and a StateFlow of NetworkState.
 * get reads every provider once, in constructor order, and passes the values to newInstance, which
 * calls the Factory constructor. Each get therefore yields a fresh Factory. create only wraps the
 * providers, and nothing is fetched until get runs.
 */
package com.jallevo.navigation.preview;

import android.content.Context;

import com.jallevo.networking.NetworkState;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class VideoPreviewViewHolder_Factory_Factory implements Factory<VideoPreviewViewHolder.Factory> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The type is written in full because the simple name Factory is already taken by the imported
   * dagger Factory and the nested VideoPreviewViewHolder.Factory.
   */
  private final Provider<androidx.media3.exoplayer.source.MediaSource.Factory> mediaSourceFactoryProvider;

  private final Provider<StateFlow<NetworkState>> networkStateFlowProvider;

  public VideoPreviewViewHolder_Factory_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<androidx.media3.exoplayer.source.MediaSource.Factory> mediaSourceFactoryProvider, Provider<StateFlow<NetworkState>> networkStateFlowProvider) {
    this.scopeProvider = scopeProvider;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.networkStateFlowProvider = networkStateFlowProvider;
  }

  @Override
  public VideoPreviewViewHolder.Factory get() {
    // The arguments must follow newInstance's parameter order. All five types differ, so a swapped
    // pair fails to compile rather than passing the wrong value.
    return newInstance(scopeProvider.get(), contextProvider.get(), imageLoaderProvider.get(), mediaSourceFactoryProvider.get(), networkStateFlowProvider.get());
  }

  public static VideoPreviewViewHolder_Factory_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<androidx.media3.exoplayer.source.MediaSource.Factory> mediaSourceFactoryProvider, Provider<StateFlow<NetworkState>> networkStateFlowProvider) {
    return new VideoPreviewViewHolder_Factory_Factory(scopeProvider, contextProvider, imageLoaderProvider, mediaSourceFactoryProvider, networkStateFlowProvider);
  }

  public static VideoPreviewViewHolder.Factory newInstance(CoroutineScope scope, Context context,
      ImageLoader imageLoader, androidx.media3.exoplayer.source.MediaSource.Factory mediaSourceFactory,
      StateFlow<NetworkState> networkStateFlow) {
    return new VideoPreviewViewHolder.Factory(scope, context, imageLoader, mediaSourceFactory, networkStateFlow);
  }
}
