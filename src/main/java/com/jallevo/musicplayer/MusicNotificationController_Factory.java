/*
 * Builds MusicNotificationController instances for the injection graph. get() pulls a context and
 * a StatusBarNotifier from their providers and constructs a new controller on every call, keeping
 * no instance itself. newInstance lets callers pass both values in directly.
 */
package com.jallevo.musicplayer;

import android.content.Context;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicNotificationController_Factory
    implements Factory<MusicNotificationController> {
  private final Provider<Context> contextProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public MusicNotificationController_Factory(
      Provider<Context> contextProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.contextProvider = contextProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public MusicNotificationController get() {
    // Any sharing of controllers must come from a scope wrapped around this factory, since each
    // get() here makes a new one.
    return newInstance(contextProvider.get(), statusBarNotifierProvider.get());
  }

  public static MusicNotificationController_Factory create(
      Provider<Context> contextProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new MusicNotificationController_Factory(contextProvider, statusBarNotifierProvider);
  }

  public static MusicNotificationController newInstance(Context context,
      StatusBarNotifier statusBarNotifier) {
    return new MusicNotificationController(context, statusBarNotifier);
  }
}
