/*
 * Builds a PCloudPlaybackPreparer from a coroutine scope, an ExoPlayer, a
 * MediaSessionPlaylistController and a PlaybackStateStore. get() reads the four stored providers
 * and forwards the results to newInstance, which calls the constructor. Because the factory stores
 * no result, each get() returns a separate preparer, even if some of its dependencies are shared.
 */
package com.jallevo.media;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

public final class PCloudPlaybackPreparer_Factory implements Factory<PCloudPlaybackPreparer> {
  private final Provider<CoroutineScope> mediaSessionScopeProvider;

  private final Provider<ExoPlayer> mediaPlayerProvider;

  private final Provider<MediaSessionPlaylistController> sessionPlaylistControllerProvider;

  private final Provider<PlaybackStateStore> playbackStateStoreProvider;

  public PCloudPlaybackPreparer_Factory(Provider<CoroutineScope> mediaSessionScopeProvider,
      Provider<ExoPlayer> mediaPlayerProvider,
      Provider<MediaSessionPlaylistController> sessionPlaylistControllerProvider,
      Provider<PlaybackStateStore> playbackStateStoreProvider) {
    this.mediaSessionScopeProvider = mediaSessionScopeProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.sessionPlaylistControllerProvider = sessionPlaylistControllerProvider;
    this.playbackStateStoreProvider = playbackStateStoreProvider;
  }

  @Override
  public PCloudPlaybackPreparer get() {
    // Provider values are read in the same order the preparer's constructor declares its
    // parameters, so reordering here means reordering newInstance as well.
    return newInstance(mediaSessionScopeProvider.get(), mediaPlayerProvider.get(), sessionPlaylistControllerProvider.get(), playbackStateStoreProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so building this factory never creates a
   * player, controller or store.
   */
  public static PCloudPlaybackPreparer_Factory create(
      Provider<CoroutineScope> mediaSessionScopeProvider,
      Provider<ExoPlayer> mediaPlayerProvider,
      Provider<MediaSessionPlaylistController> sessionPlaylistControllerProvider,
      Provider<PlaybackStateStore> playbackStateStoreProvider) {
    return new PCloudPlaybackPreparer_Factory(mediaSessionScopeProvider, mediaPlayerProvider, sessionPlaylistControllerProvider, playbackStateStoreProvider);
  }

  /**
   * Direct construction path that skips the providers entirely, for callers that already hold all
   * four dependencies.
   */
  public static PCloudPlaybackPreparer newInstance(CoroutineScope mediaSessionScope,
      ExoPlayer mediaPlayer, MediaSessionPlaylistController sessionPlaylistController,
      PlaybackStateStore playbackStateStore) {
    return new PCloudPlaybackPreparer(mediaSessionScope, mediaPlayer, sessionPlaylistController, playbackStateStore);
  }
}
