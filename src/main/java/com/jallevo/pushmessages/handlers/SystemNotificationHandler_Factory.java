/*
 * Dagger factory that builds a SystemNotificationHandler from a provider of StatusBarNotifier.
 */
package com.jallevo.pushmessages.handlers;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SystemNotificationHandler_Factory implements Factory<SystemNotificationHandler> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private SystemNotificationHandler_Factory(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public SystemNotificationHandler get() {
    // Each call asks the provider for a notifier and builds a new handler, so this factory caches
    // nothing.
    return newInstance(statusBarNotifierProvider.get());
  }

  public static SystemNotificationHandler_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new SystemNotificationHandler_Factory(statusBarNotifierProvider);
  }

  /**
   * Builds a handler straight from an already resolved notifier; get() also goes through here.
   */
  public static SystemNotificationHandler newInstance(StatusBarNotifier statusBarNotifier) {
    return new SystemNotificationHandler(statusBarNotifier);
  }
}
