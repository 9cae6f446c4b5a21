/*
 * Dagger factory that supplies the "Background Operations" channel through
 * PCloudStatusBarModule.Companion.providesSystemChannel, using a context from its provider.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.NotificationChannel;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PCloudStatusBarModule_Companion_ProvidesSystemChannelFactory implements Factory<NotificationChannel> {
  private final Provider<Context> contextProvider;

  private PCloudStatusBarModule_Companion_ProvidesSystemChannelFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannel get() {
    // Each call resolves the context and creates a new channel object; nothing is kept between
    // calls.
    return providesSystemChannel(contextProvider.get());
  }

  public static PCloudStatusBarModule_Companion_ProvidesSystemChannelFactory create(
      Provider<Context> contextProvider) {
    return new PCloudStatusBarModule_Companion_ProvidesSystemChannelFactory(contextProvider);
  }

  public static NotificationChannel providesSystemChannel(Context context) {
    // Throws NullPointerException if the module method returns null, so the result is never null.
    return Preconditions.checkNotNullFromProvides(PCloudStatusBarModule.Companion.providesSystemChannel(context));
  }
}
