/*
 * Injects a StatusBarNotifier into a FileRequestsActivity by writing it straight into the
 * activity's statusBarNotifier field. injectMembers pulls a value from the stored Provider and
 * hands it to the static injectStatusBarNotifier, which callers can also use directly with an
 * instance they already hold.
 */
package com.jallevo.ui.filerequests;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FileRequestsActivity_MembersInjector implements MembersInjector<FileRequestsActivity> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public FileRequestsActivity_MembersInjector(Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static MembersInjector<FileRequestsActivity> create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new FileRequestsActivity_MembersInjector(statusBarNotifierProvider);}

  @Override
  public void injectMembers(FileRequestsActivity instance) {
    // Provider.get runs on every injection, so each activity receives whatever the provider yields
    // at that moment.
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static void injectStatusBarNotifier(FileRequestsActivity instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
