package com.jallevo.ui.filerequests;

import com.jallevo.statusbar.StatusBarNotifier;

import unnamed.a24;
import unnamed.ta5;

/**
 * Sets the activity's status bar notifier field. The provider is called once for each
 * injectMembers call.
 */
public final class FileRequestsActivity_MembersInjector implements a24<FileRequestsActivity> {
  private final ta5<StatusBarNotifier> statusBarNotifierProvider;

  public FileRequestsActivity_MembersInjector(ta5<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static a24<FileRequestsActivity> create(
      ta5<StatusBarNotifier> statusBarNotifierProvider) {
    return new FileRequestsActivity_MembersInjector(statusBarNotifierProvider);}

  @Override
  public void injectMembers(FileRequestsActivity instance) {
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  /**
   * Writes the field directly, so statusBarNotifier must stay non-private in FileRequestsActivity.
   */
  public static void injectStatusBarNotifier(FileRequestsActivity instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
