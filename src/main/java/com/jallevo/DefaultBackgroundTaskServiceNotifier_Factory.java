/*
 * Dagger factory that builds a new DefaultBackgroundTaskServiceNotifier on each get() call, taking
 * the context from the supplied provider at that moment rather than when the factory is created.
 */
package com.jallevo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBackgroundTaskServiceNotifier_Factory
    implements Factory<DefaultBackgroundTaskServiceNotifier> {
  private final Provider<Context> applicationContextProvider;

  public DefaultBackgroundTaskServiceNotifier_Factory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DefaultBackgroundTaskServiceNotifier get() {
    return new DefaultBackgroundTaskServiceNotifier(applicationContextProvider.get());
  }

  /**
   * Static entry point that wraps the given provider; it behaves the same as calling the
   * constructor.
   */
  public static DefaultBackgroundTaskServiceNotifier_Factory create(
      Provider<Context> applicationContextProvider) {
    return new DefaultBackgroundTaskServiceNotifier_Factory(applicationContextProvider);
  }
}
