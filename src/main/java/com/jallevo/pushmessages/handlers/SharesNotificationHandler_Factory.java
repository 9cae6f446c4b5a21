/*
 * Dagger factory that builds a SharesNotificationHandler from a provided StatusBarNotifier, either
 * through get() or directly through newInstance.
 */
package com.jallevo.pushmessages.handlers;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharesNotificationHandler_Factory implements Factory<SharesNotificationHandler> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public SharesNotificationHandler_Factory(Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public SharesNotificationHandler get() {
    // Each call asks the provider for a notifier and constructs a fresh handler; nothing is cached
    // here.
    return newInstance(statusBarNotifierProvider.get());
  }

  public static SharesNotificationHandler_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new SharesNotificationHandler_Factory(statusBarNotifierProvider);
  }

  /**
   * Static path for direct construction when a notifier is already at hand.
   */
  public static SharesNotificationHandler newInstance(StatusBarNotifier statusBarNotifier) {
    return new SharesNotificationHandler(statusBarNotifier);
  }
}
