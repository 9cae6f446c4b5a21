/*
 * Fills the three injectable fields of a NotificationsFragment from Dagger providers. The
 * constructor, or create, captures one provider per field. injectMembers then pulls a value from
 * each provider and writes it into the fragment, so each provider's own binding decides whether
 * instances are shared. The static inject methods each set a single field, for when only one
 * dependency needs setting.
 */
package com.jallevo.notifications;

import com.jallevo.ui.notifications.NotificationsFragment;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.subscribe.PCNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<PCNotificationManager> notificationManagerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<EventDriver> eventDriverProvider;

  public NotificationsFragment_MembersInjector(
      Provider<PCNotificationManager> notificationManagerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<EventDriver> eventDriverProvider) {
    // Assert statements only run when assertions are enabled. With them off, a null provider is
    // stored here and fails later, in injectMembers, with a NullPointerException.
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert eventDriverProvider != null;
    this.eventDriverProvider = eventDriverProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<PCNotificationManager> notificationManagerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<EventDriver> eventDriverProvider) {
    return new NotificationsFragment_MembersInjector(
        notificationManagerProvider, dbHelperProvider, eventDriverProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Rejects a null fragment up front, so the error names its cause instead of appearing as a
    // plain NullPointerException at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationManager = notificationManagerProvider.get();
    instance.dbHelper = dbHelperProvider.get();
    instance.eventDriver = eventDriverProvider.get();
  }

  public static void injectNotificationManager(
      NotificationsFragment instance,
      Provider<PCNotificationManager> notificationManagerProvider) {
    instance.notificationManager = notificationManagerProvider.get();
  }

  public static void injectDbHelper(
      NotificationsFragment instance, Provider<DBHelper> dbHelperProvider) {
    instance.dbHelper = dbHelperProvider.get();
  }

  public static void injectEventDriver(
      NotificationsFragment instance, Provider<EventDriver> eventDriverProvider) {
    instance.eventDriver = eventDriverProvider.get();
  }
}
