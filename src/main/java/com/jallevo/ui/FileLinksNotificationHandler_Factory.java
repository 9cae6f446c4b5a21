/*
 * Dagger Factory that builds a FileLinksNotificationHandler from a StatusBarNotifier provider;
 * create wraps the provider, and each get() asks it for a notifier and constructs a new handler,
 * keeping no instance.
 */
package com.jallevo.ui;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileLinksNotificationHandler_Factory implements Factory<FileLinksNotificationHandler> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private FileLinksNotificationHandler_Factory(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public FileLinksNotificationHandler get() {
    return newInstance(statusBarNotifierProvider.get());
  }

  public static FileLinksNotificationHandler_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new FileLinksNotificationHandler_Factory(statusBarNotifierProvider);
  }

  /**
   * Builds a handler from a notifier already in hand, without going through a provider.
   */
  public static FileLinksNotificationHandler newInstance(
      StatusBarNotifier statusBarNotifier) {
    return new FileLinksNotificationHandler(statusBarNotifier);
  }
}
