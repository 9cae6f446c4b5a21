/*
 * Builds VideoPreviewPageFactory instances from a MediaSource.Factory provider and a network state
 * flow provider. get() pulls one value from each and constructs a new page factory on every call.
 * newInstance does the same from values already in hand. Because this object holds providers,
 * create() makes a new one each time.
 */
package com.jallevo.ui.files.preview;

import androidx.media3.exoplayer.source.MediaSource;

import com.jallevo.networking.NetworkState;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoPreviewPageFactory_Factory implements Factory<VideoPreviewPageFactory> {
  private final Provider<MediaSource.Factory> mediaSourceFactoryProvider;

  private final Provider<StateFlow<NetworkState>> networkStateFlowProvider;

  private VideoPreviewPageFactory_Factory(
      Provider<MediaSource.Factory> mediaSourceFactoryProvider,
      Provider<StateFlow<NetworkState>> networkStateFlowProvider) {
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.networkStateFlowProvider = networkStateFlowProvider;
  }

  @Override
  public VideoPreviewPageFactory get() {
    // The providers are read in parameter order, media source factory first, and are resolved only
    // when get() runs.
    return newInstance(mediaSourceFactoryProvider.get(), networkStateFlowProvider.get());
  }

  public static VideoPreviewPageFactory_Factory create(
      Provider<MediaSource.Factory> mediaSourceFactoryProvider,
      Provider<StateFlow<NetworkState>> networkStateFlowProvider) {
    return new VideoPreviewPageFactory_Factory(mediaSourceFactoryProvider, networkStateFlowProvider);
  }

  public static VideoPreviewPageFactory newInstance(
      MediaSource.Factory mediaSourceFactory,
      StateFlow<NetworkState> networkStateFlow) {
    return new VideoPreviewPageFactory(mediaSourceFactory, networkStateFlow);
  }
}
