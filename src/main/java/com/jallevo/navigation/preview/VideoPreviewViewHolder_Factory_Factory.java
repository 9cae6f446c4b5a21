package com.jallevo.navigation.preview;

import android.content.Context;

import com.jallevo.networking.NetworkState;
import com.jallevo.utils.imageloading.ImageLoader;

import unnamed.a32;
import unnamed.dz4;
import unnamed.es3;
import unnamed.uc6;
import unnamed.vq0;

/**
 * Produces VideoPreviewViewHolder.Factory, the nested factory type, not a view holder; the doubled
 * Factory suffix comes from that nesting.
 */
public final class VideoPreviewViewHolder_Factory_Factory implements a32<VideoPreviewViewHolder.Factory> {
  private final dz4<vq0> scopeProvider;

  private final dz4<Context> contextProvider;

  private final dz4<ImageLoader> imageLoaderProvider;

  private final dz4<es3> mediaSourceFactoryProvider;

  private final dz4<uc6<NetworkState>> networkStateFlowProvider;

  public VideoPreviewViewHolder_Factory_Factory(dz4<vq0> scopeProvider,
      dz4<Context> contextProvider, dz4<ImageLoader> imageLoaderProvider,
      dz4<es3> mediaSourceFactoryProvider, dz4<uc6<NetworkState>> networkStateFlowProvider) {
    this.scopeProvider = scopeProvider;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.networkStateFlowProvider = networkStateFlowProvider;
  }

  @Override
  public VideoPreviewViewHolder.Factory get() {
    // Calls get on all five providers in constructor-parameter order on every call, and returns a
    // new VideoPreviewViewHolder.Factory each time.
    return newInstance(scopeProvider.get(), contextProvider.get(), imageLoaderProvider.get(), mediaSourceFactoryProvider.get(), networkStateFlowProvider.get());
  }

  public static VideoPreviewViewHolder_Factory_Factory create(dz4<vq0> scopeProvider,
      dz4<Context> contextProvider, dz4<ImageLoader> imageLoaderProvider,
      dz4<es3> mediaSourceFactoryProvider, dz4<uc6<NetworkState>> networkStateFlowProvider) {
    return new VideoPreviewViewHolder_Factory_Factory(scopeProvider, contextProvider, imageLoaderProvider, mediaSourceFactoryProvider, networkStateFlowProvider);
  }

  /**
   * Argument order must match the VideoPreviewViewHolder.Factory constructor: scope, context,
   * image loader, media source factory, then network state flow.
   */
  public static VideoPreviewViewHolder.Factory newInstance(vq0 scope, Context context,
      ImageLoader imageLoader, es3 mediaSourceFactory,
      uc6<NetworkState> networkStateFlow) {
    return new VideoPreviewViewHolder.Factory(scope, context, imageLoader, mediaSourceFactory, networkStateFlow);
  }
}
