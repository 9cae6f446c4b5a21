/*
 * Wires the media library session service after construction. It resolves nine dependencies from
 * Dagger providers and hands them all, in one call, to the service's single
 * initialize$playback_release method. Each provider is kept as a field until injectMembers runs,
 * so nothing is resolved when the injector is built. Callers obtain the injector through create,
 * then call injectMembers for each service instance. The static inject method can be called
 * directly when the values are already resolved.
 */
package com.jallevo.media;

import android.app.PendingIntent;

import com.jallevo.media.browser.MediaBrowserLoader;
import com.jallevo.media.browser.MediaBrowserTracker;
import com.jallevo.utils.CompositeDisposable;

import java.util.Set;

import dagger.MembersInjector;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import androidx.media3.exoplayer.ExoPlayer;

public final class PCloudMediaLibrarySessionService_MembersInjector implements MembersInjector<PCloudMediaLibrarySessionService> {
  /**
   * Providers are stored unresolved and get() is called only inside injectMembers. Whether two
   * injected services share an object therefore depends entirely on how each provider is bound.
   */
  private final Provider<CoroutineScope> mediaSessionScopeProvider;

  private final Provider<PendingIntent> sessionUiIntentProvider;

  private final Provider<ExoPlayer> mediaPlayerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<MediaBrowserLoader> mediaBrowserLoaderProvider;

  private final Provider<MediaBrowserTracker> mediaBrowserTrackerProvider;

  private final Provider<PlaybackStateStore> playbackStateStoreProvider;

  private final Provider<MediaSessionPlaylistController> mediaSessionPlaylistControllerProvider;

  private final Provider<Set<MediaSessionListener>> mediaSessionListenersProvider;

  /**
   * Private, so instances come only from create. The nine arguments keep the same order that both
   * inject paths use.
   */
  private PCloudMediaLibrarySessionService_MembersInjector(
      Provider<CoroutineScope> mediaSessionScopeProvider,
      Provider<PendingIntent> sessionUiIntentProvider,
      Provider<ExoPlayer> mediaPlayerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<MediaBrowserLoader> mediaBrowserLoaderProvider,
      Provider<MediaBrowserTracker> mediaBrowserTrackerProvider,
      Provider<PlaybackStateStore> playbackStateStoreProvider,
      Provider<MediaSessionPlaylistController> mediaSessionPlaylistControllerProvider,
      Provider<Set<MediaSessionListener>> mediaSessionListenersProvider) {
    this.mediaSessionScopeProvider = mediaSessionScopeProvider;
    this.sessionUiIntentProvider = sessionUiIntentProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.disposableProvider = disposableProvider;
    this.mediaBrowserLoaderProvider = mediaBrowserLoaderProvider;
    this.mediaBrowserTrackerProvider = mediaBrowserTrackerProvider;
    this.playbackStateStoreProvider = playbackStateStoreProvider;
    this.mediaSessionPlaylistControllerProvider = mediaSessionPlaylistControllerProvider;
    this.mediaSessionListenersProvider = mediaSessionListenersProvider;
  }

  public static MembersInjector<PCloudMediaLibrarySessionService> create(
      Provider<CoroutineScope> mediaSessionScopeProvider,
      Provider<PendingIntent> sessionUiIntentProvider,
      Provider<ExoPlayer> mediaPlayerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<MediaBrowserLoader> mediaBrowserLoaderProvider,
      Provider<MediaBrowserTracker> mediaBrowserTrackerProvider,
      Provider<PlaybackStateStore> playbackStateStoreProvider,
      Provider<MediaSessionPlaylistController> mediaSessionPlaylistControllerProvider,
      Provider<Set<MediaSessionListener>> mediaSessionListenersProvider) {
    return new PCloudMediaLibrarySessionService_MembersInjector(mediaSessionScopeProvider, sessionUiIntentProvider, mediaPlayerProvider, disposableProvider, mediaBrowserLoaderProvider, mediaBrowserTrackerProvider, playbackStateStoreProvider, mediaSessionPlaylistControllerProvider, mediaSessionListenersProvider);
  }

  /**
   * Resolves every provider from left to right, as Java evaluates arguments, then passes the
   * results on. A provider that throws stops injection before initialize$playback_release is
   * reached.
   */
  @Override
  public void injectMembers(PCloudMediaLibrarySessionService instance) {
    injectInitialize$playback_release(instance, mediaSessionScopeProvider.get(), sessionUiIntentProvider.get(), mediaPlayerProvider.get(), disposableProvider.get(), mediaBrowserLoaderProvider.get(), mediaBrowserTrackerProvider.get(), playbackStateStoreProvider.get(), mediaSessionPlaylistControllerProvider.get(), mediaSessionListenersProvider.get());
  }

  /**
   * Static so the injection step can be used without an injector object. It adds no checks of its
   * own and forwards the arguments unchanged to the service.
   */
  public static void injectInitialize$playback_release(PCloudMediaLibrarySessionService instance,
      CoroutineScope mediaSessionScope, PendingIntent sessionUiIntent,
      ExoPlayer mediaPlayer, CompositeDisposable disposable, MediaBrowserLoader mediaBrowserLoader,
      MediaBrowserTracker mediaBrowserTracker, PlaybackStateStore playbackStateStore,
      MediaSessionPlaylistController mediaSessionPlaylistController,
      Set<MediaSessionListener> mediaSessionListeners) {
    instance.initialize$playback_release(mediaSessionScope, sessionUiIntent, mediaPlayer, disposable, mediaBrowserLoader, mediaBrowserTracker, playbackStateStore, mediaSessionPlaylistController, mediaSessionListeners);
  }
}
