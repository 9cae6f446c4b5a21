/*
 * Dagger factory that builds a PlayerPlaylistUpdater from a coroutine scope and an ExoPlayer. get
 * resolves both providers on every call and passes them to newInstance, so each call creates a new
 * updater. create is how the factory itself is obtained, and newInstance lets callers supply the
 * two values directly.
 */
package com.jallevo.media;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerPlaylistUpdater_Factory implements Factory<PlayerPlaylistUpdater> {
  private final Provider<CoroutineScope> mediaSessionScopeProvider;

  private final Provider<ExoPlayer> sessionPlayerProvider;

  private PlayerPlaylistUpdater_Factory(Provider<CoroutineScope> mediaSessionScopeProvider,
      Provider<ExoPlayer> sessionPlayerProvider) {
    this.mediaSessionScopeProvider = mediaSessionScopeProvider;
    this.sessionPlayerProvider = sessionPlayerProvider;
  }

  @Override
  public PlayerPlaylistUpdater get() {
    // The scope provider is resolved before the player provider, matching the parameter order of
    // newInstance.
    return newInstance(mediaSessionScopeProvider.get(), sessionPlayerProvider.get());
  }

  public static PlayerPlaylistUpdater_Factory create(
      Provider<CoroutineScope> mediaSessionScopeProvider,
      Provider<ExoPlayer> sessionPlayerProvider) {
    return new PlayerPlaylistUpdater_Factory(mediaSessionScopeProvider, sessionPlayerProvider);
  }

  public static PlayerPlaylistUpdater newInstance(CoroutineScope coroutineScope,
      ExoPlayer sessionPlayer) {
    return new PlayerPlaylistUpdater(coroutineScope, sessionPlayer);
  }
}
