/*
 * Sets the statusBarNotifier field of a FileRequestsActivity. injectMembers asks the stored
 * Provider for a StatusBarNotifier on each call and passes it to the static
 * injectStatusBarNotifier. That helper assigns the field directly, so the field cannot be private.
 */
package com.jallevo.links;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileRequestsActivity_MembersInjector
    implements MembersInjector<FileRequestsActivity> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public FileRequestsActivity_MembersInjector(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static MembersInjector<FileRequestsActivity> create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new FileRequestsActivity_MembersInjector(statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(FileRequestsActivity instance) {
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static void injectStatusBarNotifier(FileRequestsActivity instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
