package com.jallevo.media;

import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import unnamed.ca3;
import unnamed.qd7;
import unnamed.zk7;

/**
 * Supplies the MediaSessionCompat built by PCloudMediaBrowserServiceModule from a context and a
 * session UI intent.
 */
public final class PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionFactory implements ca3<MediaSessionCompat> {
  private final zk7<Context> contextProvider;

  private final zk7<PendingIntent> sessionUiIntentProvider;

  public PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionFactory(
      zk7<Context> contextProvider, zk7<PendingIntent> sessionUiIntentProvider) {
    this.contextProvider = contextProvider;
    this.sessionUiIntentProvider = sessionUiIntentProvider;
  }

  @Override
  public MediaSessionCompat get() {
    // Calls provideMediaSession again each time. Whether one session is shared depends on how this
    // factory is scoped.
    return provideMediaSession(contextProvider.get(), sessionUiIntentProvider.get());
  }

  public static PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionFactory create(
      zk7<Context> contextProvider, zk7<PendingIntent> sessionUiIntentProvider) {
    return new PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionFactory(contextProvider, sessionUiIntentProvider);
  }

  public static MediaSessionCompat provideMediaSession(Context context,
      PendingIntent sessionUiIntent) {
    return qd7.e(PCloudMediaBrowserServiceModule.Companion.provideMediaSession(context, sessionUiIntent));
  }
}
