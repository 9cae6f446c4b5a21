/*
 * Dagger factory that builds an UrlNotificationHandler from a provider of StatusBarNotifier.
 */
package com.jallevo.pushmessages.handlers;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UrlNotificationHandler_Factory implements Factory<UrlNotificationHandler> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private UrlNotificationHandler_Factory(Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public UrlNotificationHandler get() {
    // Each call resolves the notifier again and returns a new handler; no instance is kept.
    return newInstance(statusBarNotifierProvider.get());
  }

  public static UrlNotificationHandler_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new UrlNotificationHandler_Factory(statusBarNotifierProvider);
  }

  /**
   * Constructs the handler directly from a notifier the caller already holds.
   */
  public static UrlNotificationHandler newInstance(StatusBarNotifier statusBarNotifier) {
    return new UrlNotificationHandler(statusBarNotifier);
  }
}
