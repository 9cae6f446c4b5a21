/*
 * Assembles a VideoPreviewViewHolder.Factory from five collaborators: a coroutine scope, a
 * Context, an ImageLoader, a MediaSource.Factory and the network state flow. get() resolves every
 * provider in that order and builds a new holder factory on each call. newInstance accepts values
 * that are already resolved. Because the providers stay unresolved until get(), building this
 * wrapper creates none of the dependencies.
 */
package com.jallevo.ui.files.preview;

import android.content.Context;

import androidx.media3.exoplayer.source.MediaSource;

import com.jallevo.images.ImageLoader;
import com.jallevo.networking.NetworkState;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoPreviewViewHolder_Factory_Factory implements Factory<VideoPreviewViewHolder.Factory> {
  // This scope provider carries no qualifier here, so which CoroutineScope binding fills it is
  // decided where this wrapper is created.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaSource.Factory> mediaSourceFactoryProvider;

  private final Provider<StateFlow<NetworkState>> networkStateFlowProvider;

  private VideoPreviewViewHolder_Factory_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaSource.Factory> mediaSourceFactoryProvider,
      Provider<StateFlow<NetworkState>> networkStateFlowProvider) {
    this.scopeProvider = scopeProvider;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.networkStateFlowProvider = networkStateFlowProvider;
  }

  @Override
  public VideoPreviewViewHolder.Factory get() {
    // Each call constructs a separate VideoPreviewViewHolder.Factory, so any sharing must come
    // from how the binding is scoped.
    return newInstance(scopeProvider.get(), contextProvider.get(), imageLoaderProvider.get(), mediaSourceFactoryProvider.get(), networkStateFlowProvider.get());
  }

  public static VideoPreviewViewHolder_Factory_Factory create(
      Provider<CoroutineScope> scopeProvider, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaSource.Factory> mediaSourceFactoryProvider,
      Provider<StateFlow<NetworkState>> networkStateFlowProvider) {
    return new VideoPreviewViewHolder_Factory_Factory(scopeProvider, contextProvider, imageLoaderProvider, mediaSourceFactoryProvider, networkStateFlowProvider);
  }

  public static VideoPreviewViewHolder.Factory newInstance(CoroutineScope scope, Context context,
      ImageLoader imageLoader, MediaSource.Factory mediaSourceFactory,
      StateFlow<NetworkState> networkStateFlow) {
    // The argument order must match the constructor exactly: scope first, network state flow last.
    return new VideoPreviewViewHolder.Factory(scope, context, imageLoader, mediaSourceFactory, networkStateFlow);
  }
}
