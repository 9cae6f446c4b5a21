package com.jallevo.media;

import android.app.PendingIntent;
import android.support.v4.media.session.MediaSessionCompat;

import com.jallevo.statusbar.StatusBarNotifier;

import unnamed.ca3;
import unnamed.n81;
import unnamed.zk7;

/**
 * Builds a MediaServiceStateController from five providers: the session, the notifier, the n81
 * scope, the UI intent and the state store.
 */
public final class MediaServiceStateController_Factory implements ca3<MediaServiceStateController> {
  private final zk7<MediaSessionCompat> mediaSessionProvider;

  private final zk7<StatusBarNotifier> statusBarNotifierProvider;

  private final zk7<n81> mediaSessionScopeProvider;

  private final zk7<PendingIntent> audioSessionUiIntentProvider;

  private final zk7<PlaybackStateStore> playbackStateStoreProvider;

  public MediaServiceStateController_Factory(zk7<MediaSessionCompat> mediaSessionProvider,
      zk7<StatusBarNotifier> statusBarNotifierProvider,
      zk7<n81> mediaSessionScopeProvider, zk7<PendingIntent> audioSessionUiIntentProvider,
      zk7<PlaybackStateStore> playbackStateStoreProvider) {
    this.mediaSessionProvider = mediaSessionProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.mediaSessionScopeProvider = mediaSessionScopeProvider;
    this.audioSessionUiIntentProvider = audioSessionUiIntentProvider;
    this.playbackStateStoreProvider = playbackStateStoreProvider;
  }

  @Override
  public MediaServiceStateController get() {
    // All five dependencies are pulled again on each get(). Controllers share them only if the
    // providers return shared instances.
    return newInstance(mediaSessionProvider.get(), statusBarNotifierProvider.get(), mediaSessionScopeProvider.get(), audioSessionUiIntentProvider.get(), playbackStateStoreProvider.get());
  }

  public static MediaServiceStateController_Factory create(
      zk7<MediaSessionCompat> mediaSessionProvider,
      zk7<StatusBarNotifier> statusBarNotifierProvider,
      zk7<n81> mediaSessionScopeProvider, zk7<PendingIntent> audioSessionUiIntentProvider,
      zk7<PlaybackStateStore> playbackStateStoreProvider) {
    return new MediaServiceStateController_Factory(mediaSessionProvider, statusBarNotifierProvider, mediaSessionScopeProvider, audioSessionUiIntentProvider, playbackStateStoreProvider);
  }

  /**
   * Arguments are passed by position, so any change to the constructor's parameter order must be
   * mirrored here and in get().
   */
  public static MediaServiceStateController newInstance(MediaSessionCompat mediaSession,
      StatusBarNotifier statusBarNotifier, n81 mediaSessionScope,
      PendingIntent audioSessionUiIntent, PlaybackStateStore playbackStateStore) {
    return new MediaServiceStateController(mediaSession, statusBarNotifier, mediaSessionScope, audioSessionUiIntent, playbackStateStore);
  }
}
