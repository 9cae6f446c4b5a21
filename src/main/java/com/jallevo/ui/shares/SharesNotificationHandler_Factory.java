/*
 * Dagger factory for SharesNotificationHandler. Each call to get() pulls a StatusBarNotifier from
 * the provider and builds a new handler through newInstance.
 */
package com.jallevo.ui.shares;

import com.jallevo.statusbar.StatusBarNotifier;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SharesNotificationHandler_Factory implements Factory<SharesNotificationHandler> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private SharesNotificationHandler_Factory(Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public SharesNotificationHandler get() {
    return newInstance(statusBarNotifierProvider.get());
  }

  /**
   * Wraps the provider; the provider is not queried until get() is called.
   */
  public static SharesNotificationHandler_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new SharesNotificationHandler_Factory(statusBarNotifierProvider);
  }

  public static SharesNotificationHandler newInstance(StatusBarNotifier statusBarNotifier) {
    return new SharesNotificationHandler(statusBarNotifier);
  }
}
