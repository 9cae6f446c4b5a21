package com.jallevo.pushmessages.handlers;

import com.jallevo.statusbar.StatusBarNotifier;

import unnamed.l52;
import unnamed.ta5;

public final class SharesNotificationHandler_Factory implements l52<SharesNotificationHandler> {
  private final ta5<StatusBarNotifier> statusBarNotifierProvider;

  public SharesNotificationHandler_Factory(ta5<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public SharesNotificationHandler get() {
    // Each call fetches a notifier from the provider and builds a new handler. No instance is kept
    // here, so callers get a fresh one every time.
    return newInstance(statusBarNotifierProvider.get());
  }

  public static SharesNotificationHandler_Factory create(
      ta5<StatusBarNotifier> statusBarNotifierProvider) {
    return new SharesNotificationHandler_Factory(statusBarNotifierProvider);
  }

  public static SharesNotificationHandler newInstance(StatusBarNotifier statusBarNotifier) {
    return new SharesNotificationHandler(statusBarNotifier);
  }
}
