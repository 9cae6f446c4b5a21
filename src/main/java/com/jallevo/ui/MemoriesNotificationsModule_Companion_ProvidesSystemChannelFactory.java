package com.jallevo.ui;

import android.app.NotificationChannel;
import android.content.Context;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

public final class MemoriesNotificationsModule_Companion_ProvidesSystemChannelFactory implements pi5<NotificationChannel> {
  private final llc<Context> contextProvider;

  private MemoriesNotificationsModule_Companion_ProvidesSystemChannelFactory(
      llc<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new channel on every call by reading the context provider again; the result is not
   * cached.
   */
  @Override
  public NotificationChannel get() {
    return providesSystemChannel(contextProvider.get());
  }

  public static MemoriesNotificationsModule_Companion_ProvidesSystemChannelFactory create(
      llc<Context> contextProvider) {
    return new MemoriesNotificationsModule_Companion_ProvidesSystemChannelFactory(contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context; it goes through the same companion
   * method as get().
   */
  public static NotificationChannel providesSystemChannel(Context context) {
    return h9c.e(MemoriesNotificationsModule.Companion.providesSystemChannel(context));
  }
}
