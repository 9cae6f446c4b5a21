/*
 * Dependency-injection factory that supplies the MediaSessionCompat used by the media browser
 * service. get resolves a context and a session UI pending intent, then delegates to the browser
 * service module companion's provideMediaSession. checkNotNullFromProvides throws if that method
 * returns null. Each get call invokes provideMediaSession again, and this factory holds no session
 * of its own.
 */
package com.jallevo.media;

import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionFactory implements Factory<MediaSessionCompat> {
  private final Provider<Context> contextProvider;

  private final Provider<PendingIntent> sessionUiIntentProvider;

  public PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionFactory(
      Provider<Context> contextProvider, Provider<PendingIntent> sessionUiIntentProvider) {
    this.contextProvider = contextProvider;
    this.sessionUiIntentProvider = sessionUiIntentProvider;
  }

  @Override
  public MediaSessionCompat get() {
    // Both providers are read on every call, and their values go in the order provideMediaSession
    // expects: the context, then the UI intent.
    return provideMediaSession(contextProvider.get(), sessionUiIntentProvider.get());
  }

  public static PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionFactory create(
      Provider<Context> contextProvider, Provider<PendingIntent> sessionUiIntentProvider) {
    return new PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionFactory(contextProvider, sessionUiIntentProvider);
  }

  public static MediaSessionCompat provideMediaSession(Context context,
      PendingIntent sessionUiIntent) {
    // A null session from the module method becomes an exception here instead of reaching the
    // session's consumers.
    return Preconditions.checkNotNullFromProvides(PCloudMediaBrowserServiceModule.Companion.provideMediaSession(context, sessionUiIntent));
  }
}
