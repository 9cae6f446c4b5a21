/*
 * Dagger factory for the memories NotificationChannel. get takes a Context from contextProvider
 * and passes it to MemoriesNotificationsModule.Companion.providesSystemChannel, which builds a
 * fresh channel. create wraps a provider, and the static providesSystemChannel can be called
 * without a factory instance.
 */
package com.jallevo.ui;

import android.app.NotificationChannel;
import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MemoriesNotificationsModule_Companion_ProvidesSystemChannelFactory implements Factory<NotificationChannel> {
  private final Provider<Context> contextProvider;

  private MemoriesNotificationsModule_Companion_ProvidesSystemChannelFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannel get() {
    // Goes through the static method below, so the null check applies whether a caller uses get or
    // the static path.
    return providesSystemChannel(contextProvider.get());
  }

  public static MemoriesNotificationsModule_Companion_ProvidesSystemChannelFactory create(
      Provider<Context> contextProvider) {
    return new MemoriesNotificationsModule_Companion_ProvidesSystemChannelFactory(contextProvider);
  }

  public static NotificationChannel providesSystemChannel(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so this factory never hands out
    // a null channel.
    return Preconditions.checkNotNullFromProvides(MemoriesNotificationsModule.Companion.providesSystemChannel(context));
  }
}
