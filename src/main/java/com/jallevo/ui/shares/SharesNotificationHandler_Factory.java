package com.jallevo.ui.shares;

import com.jallevo.statusbar.StatusBarNotifier;

import unnamed.llc;
import unnamed.pi5;

/**
 * Builds SharesNotificationHandler from a provider of StatusBarNotifier.
 */
public final class SharesNotificationHandler_Factory implements pi5<SharesNotificationHandler> {
  private final llc<StatusBarNotifier> statusBarNotifierProvider;

  private SharesNotificationHandler_Factory(llc<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public SharesNotificationHandler get() {
    // Reads the provider on every call and returns a new handler each time. Nothing is cached
    // here.
    return newInstance(statusBarNotifierProvider.get());
  }

  public static SharesNotificationHandler_Factory create(
      llc<StatusBarNotifier> statusBarNotifierProvider) {
    return new SharesNotificationHandler_Factory(statusBarNotifierProvider);
  }

  /**
   * Direct construction that skips the provider.
   */
  public static SharesNotificationHandler newInstance(StatusBarNotifier statusBarNotifier) {
    return new SharesNotificationHandler(statusBarNotifier);
  }
}
