/*
 * Dagger factory that supplies the "Account Events" channel by calling
 * PCloudStatusBarModule.Companion.providesAccountEventsChannel with a context taken from its
 * provider.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.NotificationChannel;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PCloudStatusBarModule_Companion_ProvidesAccountEventsChannelFactory implements Factory<NotificationChannel> {
  private final Provider<Context> contextProvider;

  private PCloudStatusBarModule_Companion_ProvidesAccountEventsChannelFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannel get() {
    // Each call resolves the context and creates a new channel object, so nothing is cached.
    return providesAccountEventsChannel(contextProvider.get());
  }

  public static PCloudStatusBarModule_Companion_ProvidesAccountEventsChannelFactory create(
      Provider<Context> contextProvider) {
    return new PCloudStatusBarModule_Companion_ProvidesAccountEventsChannelFactory(contextProvider);
  }

  public static NotificationChannel providesAccountEventsChannel(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the provider method returns null, so
    // callers never receive a null channel.
    return Preconditions.checkNotNullFromProvides(PCloudStatusBarModule.Companion.providesAccountEventsChannel(context));
  }
}
