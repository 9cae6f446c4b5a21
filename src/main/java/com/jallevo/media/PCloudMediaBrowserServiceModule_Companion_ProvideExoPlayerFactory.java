/*
 * Dagger factory for the ExoPlayer: each get() resolves the context and media source factory
 * providers and passes them to provideExoPlayer. That method builds a new player through the
 * module's Companion.
 */
package com.jallevo.media;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PCloudMediaBrowserServiceModule_Companion_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaSource.Factory> mediaSourceFactoryProvider;

  private PCloudMediaBrowserServiceModule_Companion_ProvideExoPlayerFactory(
      Provider<Context> contextProvider, Provider<MediaSource.Factory> mediaSourceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideExoPlayer(contextProvider.get(), mediaSourceFactoryProvider.get());
  }

  /**
   * The constructor is private, so create is the way to get a factory for two given providers.
   */
  public static PCloudMediaBrowserServiceModule_Companion_ProvideExoPlayerFactory create(
      Provider<Context> contextProvider, Provider<MediaSource.Factory> mediaSourceFactoryProvider) {
    return new PCloudMediaBrowserServiceModule_Companion_ProvideExoPlayerFactory(contextProvider, mediaSourceFactoryProvider);
  }

  /**
   * checkNotNullFromProvides throws if the Companion method returns null, so callers of this
   * factory never receive a null player.
   */
  public static ExoPlayer provideExoPlayer(Context context, MediaSource.Factory mediaSourceFactory) {
    return Preconditions.checkNotNullFromProvides(PCloudMediaBrowserServiceModule.Companion.provideExoPlayer(context, mediaSourceFactory));
  }
}
