/*
 * Supplies MediaServiceStateController instances for dependency injection. get reads each provider
 * once per call, in the controller's constructor order, and hands the values to newInstance.
 * newInstance calls the controller's constructor directly. create builds the factory from the same
 * five providers, and the static newInstance lets callers construct a controller from plain
 * values.
 */
package com.jallevo.media;

import android.app.PendingIntent;
import android.support.v4.media.session.MediaSessionCompat;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

/**
 * Builds a MediaServiceStateController from five providers: the session, the notifier, the CoroutineScope
 * scope, the UI intent and the state store.
 */
public final class MediaServiceStateController_Factory implements Factory<MediaServiceStateController> {
  /**
   * Source of the media session passed as the controller's first argument.
   */
  private final Provider<MediaSessionCompat> mediaSessionProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  /**
   * Supplies the coroutine scope handed to the controller as mediaSessionScope.
   */
  private final Provider<CoroutineScope> mediaSessionScopeProvider;

  /**
   * Supplies the pending intent handed to the controller as audioSessionUiIntent.
   */
  private final Provider<PendingIntent> audioSessionUiIntentProvider;

  private final Provider<PlaybackStateStore> playbackStateStoreProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs, so building the factory touches
   * no session, notifier or store.
   */
  public MediaServiceStateController_Factory(Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<CoroutineScope> mediaSessionScopeProvider, Provider<PendingIntent> audioSessionUiIntentProvider,
      Provider<PlaybackStateStore> playbackStateStoreProvider) {
    this.mediaSessionProvider = mediaSessionProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.mediaSessionScopeProvider = mediaSessionScopeProvider;
    this.audioSessionUiIntentProvider = audioSessionUiIntentProvider;
    this.playbackStateStoreProvider = playbackStateStoreProvider;
  }

  @Override
  public MediaServiceStateController get() {
    // Nothing is cached, so each get call constructs a new controller. Whether the session, scope
    // or store inside it are shared depends on what each provider returns.
    return newInstance(mediaSessionProvider.get(), statusBarNotifierProvider.get(), mediaSessionScopeProvider.get(), audioSessionUiIntentProvider.get(), playbackStateStoreProvider.get());
  }

  public static MediaServiceStateController_Factory create(
      Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<CoroutineScope> mediaSessionScopeProvider, Provider<PendingIntent> audioSessionUiIntentProvider,
      Provider<PlaybackStateStore> playbackStateStoreProvider) {
    return new MediaServiceStateController_Factory(mediaSessionProvider, statusBarNotifierProvider, mediaSessionScopeProvider, audioSessionUiIntentProvider, playbackStateStoreProvider);
  }

  public static MediaServiceStateController newInstance(MediaSessionCompat mediaSession,
      StatusBarNotifier statusBarNotifier, CoroutineScope mediaSessionScope,
      PendingIntent audioSessionUiIntent, PlaybackStateStore playbackStateStore) {
    return new MediaServiceStateController(mediaSession, statusBarNotifier, mediaSessionScope, audioSessionUiIntent, playbackStateStore);
  }
}
