/*
 * Builds PCNotificationManager by pulling an event driver, API connector and database helper from
 * three providers and passing them to DiffNotificationsModule.provideNotificationManager. There
 * are two entry points. create() keeps the providers for later get() calls.
 * proxyProvideNotificationManager takes values the caller already holds and skips the providers.
 */
package com.jallevo.notifications;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.subscribe.PCNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiffNotificationsModule_ProvideNotificationManagerFactory implements Factory<PCNotificationManager> {
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public DiffNotificationsModule_ProvideNotificationManagerFactory(
      Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.eventDriverProvider = eventDriverProvider;
    this.apiConnectorProvider = apiConnectorProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public PCNotificationManager get() {
    // Each call resolves all three providers again and builds a new manager, since this class
    // caches nothing. A null result raises NullPointerException with the given message.
    return Preconditions.checkNotNull(
        DiffNotificationsModule.provideNotificationManager(eventDriverProvider.get(), apiConnectorProvider.get(), dbHelperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DiffNotificationsModule_ProvideNotificationManagerFactory create(
      Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new DiffNotificationsModule_ProvideNotificationManagerFactory(eventDriverProvider, apiConnectorProvider, dbHelperProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the three dependencies.
   */
  public static PCNotificationManager proxyProvideNotificationManager(
      EventDriver eventDriver,
      PCApiConnector apiConnector,
      DBHelper dbHelper) {
    return Preconditions.checkNotNull(
        DiffNotificationsModule.provideNotificationManager(eventDriver, apiConnector, dbHelper), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
