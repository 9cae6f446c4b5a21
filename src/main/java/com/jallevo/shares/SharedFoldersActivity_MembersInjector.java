/*
 * Sets the two injected fields of SharedFoldersActivity, the status bar notifier and the DB_link
 * database helper, from providers captured at construction. injectMembers resolves both providers
 * immediately, notifier first, so the activity holds plain instances rather than providers. The
 * static inject methods each assign one field directly.
 */
package com.jallevo.shares;

import com.jallevo.database.DBHelper;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedFoldersActivity_MembersInjector implements MembersInjector<SharedFoldersActivity> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private final Provider<DBHelper> dB_linkProvider;

  public SharedFoldersActivity_MembersInjector(
      Provider<StatusBarNotifier> statusBarNotifierProvider, Provider<DBHelper> dB_linkProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.dB_linkProvider = dB_linkProvider;
  }

  public static MembersInjector<SharedFoldersActivity> create(
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<DBHelper> dB_linkProvider) {
    return new SharedFoldersActivity_MembersInjector(statusBarNotifierProvider, dB_linkProvider);
  }

  /**
   * Must complete before the activity's onStart, which calls statusBarNotifier right away.
   */
  public void injectMembers(SharedFoldersActivity instance) {
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
    injectDB_link(instance, dB_linkProvider.get());
  }

  public static void injectStatusBarNotifier(SharedFoldersActivity instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }

  public static void injectDB_link(SharedFoldersActivity instance, DBHelper DB_link) {
    instance.DB_link = DB_link;
  }
}
