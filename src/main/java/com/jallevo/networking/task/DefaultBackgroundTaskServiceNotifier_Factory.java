/*
 * Dagger factory that creates a DefaultBackgroundTaskServiceNotifier, taking a Context from the
 * provider on each get.
 */
package com.jallevo.networking.task;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBackgroundTaskServiceNotifier_Factory
    implements Factory<DefaultBackgroundTaskServiceNotifier> {
  private final Provider<Context> applicationContextProvider;

  public DefaultBackgroundTaskServiceNotifier_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  public static DefaultBackgroundTaskServiceNotifier_Factory create(
      Provider<Context> applicationContextProvider) {
    return new DefaultBackgroundTaskServiceNotifier_Factory(applicationContextProvider);
  }

  public static DefaultBackgroundTaskServiceNotifier newInstance(Context applicationContext) {
    return new DefaultBackgroundTaskServiceNotifier(applicationContext);
  }

  @Override
  public DefaultBackgroundTaskServiceNotifier get() {
    // Delegates to newInstance. Each call therefore makes a new notifier with its own
    // pending-start flag and main-thread handler.
    return newInstance(applicationContextProvider.get());
  }
}
