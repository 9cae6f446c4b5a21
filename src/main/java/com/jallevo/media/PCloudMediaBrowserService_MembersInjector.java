/*
 * Injects a PCloudMediaBrowserService by reading one value from each of thirteen providers and
 * passing them all to the service's initialize$playback_release method in a single call. The
 * constructor and create only store the providers and build nothing. Resolution happens in
 * injectMembers. The static injectInitialize$playback_release performs the same hand-off with
 * values the caller already holds, without going through any provider. The argument order here
 * must match the parameter order of initialize$playback_release.
 */
package com.jallevo.media;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.jallevo.media.browser.CustomActionHandler;
import com.jallevo.media.browser.MediaBrowserLoader;
import com.jallevo.media.browser.MediaBrowserTracker;
import com.jallevo.utils.CompositeDisposable;

import java.util.Set;

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import kotlinx.coroutines.CoroutineScope;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PCloudMediaBrowserService_MembersInjector implements MembersInjector<PCloudMediaBrowserService> {
  private final Provider<MediaSessionCompat> mediaSessionProvider;

  private final Provider<CoroutineScope> mediaSessionScopeProvider;

  private final Provider<ExoPlayer> mediaPlayerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<MediaBrowserLoader> mediaBrowserLoaderProvider;

  private final Provider<MediaBrowserTracker> mediaBrowserTrackerProvider;

  private final Provider<MediaServiceStateController> mediaServiceStateControllerProvider;

  private final Provider<MediaSessionPlaylistController> mediaSessionPlaylistControllerProvider;

  private final Provider<PCloudMediaMetadataProvider> mediaMetadataProvider;

  private final Provider<PlaybackStateStore> playbackStateStoreProvider;

  /**
   * Yields the whole set of custom action providers as one value, so injectMembers calls get()
   * once for the set, not once per element.
   */
  private final Provider<Set<MediaSessionConnector.CustomActionProvider>> customActionProvidersProvider;

  private final Provider<CustomActionHandler> customActionHandlerProvider;

  /**
   * Like the custom action set, the listener set is resolved by a single get() and handed over as
   * one Set.
   */
  private final Provider<Set<MediaSessionListener>> mediaSessionListenersProvider;

  public PCloudMediaBrowserService_MembersInjector(
      Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<CoroutineScope> mediaSessionScopeProvider,
      Provider<ExoPlayer> mediaPlayerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<MediaBrowserLoader> mediaBrowserLoaderProvider,
      Provider<MediaBrowserTracker> mediaBrowserTrackerProvider,
      Provider<MediaServiceStateController> mediaServiceStateControllerProvider,
      Provider<MediaSessionPlaylistController> mediaSessionPlaylistControllerProvider,
      Provider<PCloudMediaMetadataProvider> mediaMetadataProvider,
      Provider<PlaybackStateStore> playbackStateStoreProvider,
      Provider<Set<MediaSessionConnector.CustomActionProvider>> customActionProvidersProvider,
      Provider<CustomActionHandler> customActionHandlerProvider,
      Provider<Set<MediaSessionListener>> mediaSessionListenersProvider) {
    // Only the Provider references are kept here; no get() runs, so nothing these providers supply
    // is created or looked up until injectMembers is called.
    this.mediaSessionProvider = mediaSessionProvider;
    this.mediaSessionScopeProvider = mediaSessionScopeProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.disposableProvider = disposableProvider;
    this.mediaBrowserLoaderProvider = mediaBrowserLoaderProvider;
    this.mediaBrowserTrackerProvider = mediaBrowserTrackerProvider;
    this.mediaServiceStateControllerProvider = mediaServiceStateControllerProvider;
    this.mediaSessionPlaylistControllerProvider = mediaSessionPlaylistControllerProvider;
    this.mediaMetadataProvider = mediaMetadataProvider;
    this.playbackStateStoreProvider = playbackStateStoreProvider;
    this.customActionProvidersProvider = customActionProvidersProvider;
    this.customActionHandlerProvider = customActionHandlerProvider;
    this.mediaSessionListenersProvider = mediaSessionListenersProvider;
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor and wraps them in a new
   * injector, so a caller can build one without naming this concrete class.
   */
  public static MembersInjector<PCloudMediaBrowserService> create(
      Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<CoroutineScope> mediaSessionScopeProvider,
      Provider<ExoPlayer> mediaPlayerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<MediaBrowserLoader> mediaBrowserLoaderProvider,
      Provider<MediaBrowserTracker> mediaBrowserTrackerProvider,
      Provider<MediaServiceStateController> mediaServiceStateControllerProvider,
      Provider<MediaSessionPlaylistController> mediaSessionPlaylistControllerProvider,
      Provider<PCloudMediaMetadataProvider> mediaMetadataProvider,
      Provider<PlaybackStateStore> playbackStateStoreProvider,
      Provider<Set<MediaSessionConnector.CustomActionProvider>> customActionProvidersProvider,
      Provider<CustomActionHandler> customActionHandlerProvider,
      Provider<Set<MediaSessionListener>> mediaSessionListenersProvider) {
    return new PCloudMediaBrowserService_MembersInjector(mediaSessionProvider, mediaSessionScopeProvider, mediaPlayerProvider, disposableProvider, mediaBrowserLoaderProvider, mediaBrowserTrackerProvider, mediaServiceStateControllerProvider, mediaSessionPlaylistControllerProvider, mediaMetadataProvider, playbackStateStoreProvider, customActionProvidersProvider, customActionHandlerProvider, mediaSessionListenersProvider);
  }

  @Override
  public void injectMembers(PCloudMediaBrowserService instance) {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order, from media session to listener set. Every call asks each provider again, and whether
    // that yields a fresh object or a shared one depends on the provider, not on this class. If
    // any get() throws, the exception leaves this method before initialize$playback_release is
    // called, so the service receives none of the values.
    injectInitialize$playback_release(instance, mediaSessionProvider.get(), mediaSessionScopeProvider.get(), mediaPlayerProvider.get(), disposableProvider.get(), mediaBrowserLoaderProvider.get(), mediaBrowserTrackerProvider.get(), mediaServiceStateControllerProvider.get(), mediaSessionPlaylistControllerProvider.get(), mediaMetadataProvider.get(), playbackStateStoreProvider.get(), customActionProvidersProvider.get(), customActionHandlerProvider.get(), mediaSessionListenersProvider.get());
  }

  public static void injectInitialize$playback_release(PCloudMediaBrowserService instance,
      MediaSessionCompat mediaSession, CoroutineScope mediaSessionScope, ExoPlayer mediaPlayer,
      CompositeDisposable disposable, MediaBrowserLoader mediaBrowserLoader,
      MediaBrowserTracker mediaBrowserTracker,
      MediaServiceStateController mediaServiceStateController,
      MediaSessionPlaylistController mediaSessionPlaylistController,
      PCloudMediaMetadataProvider mediaMetadataProvider, PlaybackStateStore playbackStateStore,
      Set<MediaSessionConnector.CustomActionProvider> customActionProviders, CustomActionHandler customActionHandler,
      Set<MediaSessionListener> mediaSessionListeners) {
    // This is the only point where the service is touched: all thirteen values go in one call, in
    // the same order the parameters are declared.
    instance.initialize$playback_release(mediaSession, mediaSessionScope, mediaPlayer, disposable, mediaBrowserLoader, mediaBrowserTracker, mediaServiceStateController, mediaSessionPlaylistController, mediaMetadataProvider, playbackStateStore, customActionProviders, customActionHandler, mediaSessionListeners);
  }
}
