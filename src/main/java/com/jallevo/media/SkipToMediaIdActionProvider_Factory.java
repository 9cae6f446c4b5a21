/*
 * Creates SkipToMediaIdActionProvider objects from three providers: a coroutine scope, an
 * ExoPlayer Player and a MediaSessionPlaylistController. The constructor and create only store the
 * providers. get asks each provider for a value and passes the three values to newInstance, which
 * calls the constructor with them in the same order.
 */
package com.jallevo.media;

import com.google.android.exoplayer2.Player;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SkipToMediaIdActionProvider_Factory implements Factory<SkipToMediaIdActionProvider> {
  private final Provider<CoroutineScope> mediaSessionScopeProvider;

  private final Provider<Player> mediaPlayerProvider;

  private final Provider<MediaSessionPlaylistController> sessionPlaylistControllerProvider;

  public SkipToMediaIdActionProvider_Factory(
      Provider<CoroutineScope> mediaSessionScopeProvider,
      Provider<Player> mediaPlayerProvider,
      Provider<MediaSessionPlaylistController> sessionPlaylistControllerProvider) {
    this.mediaSessionScopeProvider = mediaSessionScopeProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.sessionPlaylistControllerProvider = sessionPlaylistControllerProvider;
  }

  @Override
  public SkipToMediaIdActionProvider get() {
    // Nothing is cached here, so each get call pulls fresh values from all three providers and
    // builds a new action provider.
    return newInstance(mediaSessionScopeProvider.get(), mediaPlayerProvider.get(), sessionPlaylistControllerProvider.get());
  }

  public static SkipToMediaIdActionProvider_Factory create(
      Provider<CoroutineScope> mediaSessionScopeProvider,
      Provider<Player> mediaPlayerProvider,
      Provider<MediaSessionPlaylistController> sessionPlaylistControllerProvider) {
    return new SkipToMediaIdActionProvider_Factory(mediaSessionScopeProvider, mediaPlayerProvider, sessionPlaylistControllerProvider);
  }

  public static SkipToMediaIdActionProvider newInstance(CoroutineScope mediaSessionScope,
      Player mediaPlayer, MediaSessionPlaylistController sessionPlaylistController) {
    return new SkipToMediaIdActionProvider(mediaSessionScope, mediaPlayer, sessionPlaylistController);
  }
}
