/*
 * Supplies the PCNotificationManager dependency by passing an EventDriver, a PCApiConnector and a
 * DBHelper to PCloudSubscriptionsModule.provideNotificationManager. It does this through the
 * Factory instance's get() when the inputs come from providers, or through the static proxy when
 * the caller already holds all three objects.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.api.PCApiConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudSubscriptionsModule_ProvideNotificationManagerFactory implements Factory<PCNotificationManager> {
  /**
   * Every get() call asks each provider for a value, in this order: event driver, API connector,
   * database helper. Whether that value is shared or fresh depends on each provider's own binding.
   */
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public PCloudSubscriptionsModule_ProvideNotificationManagerFactory(Provider<EventDriver> eventDriverProvider, Provider<PCApiConnector> apiConnectorProvider, Provider<DBHelper> dbHelperProvider) {  
    this.eventDriverProvider = eventDriverProvider;
    this.apiConnectorProvider = apiConnectorProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override 
  public PCNotificationManager get() {  
    // If the module method returns null, this raises a NullPointerException with the message
    // below, so get() never hands out null.
    return Preconditions.checkNotNull(PCloudSubscriptionsModule.provideNotificationManager(eventDriverProvider.get(), apiConnectorProvider.get(), dbHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PCloudSubscriptionsModule_ProvideNotificationManagerFactory create(Provider<EventDriver> eventDriverProvider, Provider<PCApiConnector> apiConnectorProvider, Provider<DBHelper> dbHelperProvider) {  
    return new PCloudSubscriptionsModule_ProvideNotificationManagerFactory(eventDriverProvider, apiConnectorProvider, dbHelperProvider);
  }

  public static PCNotificationManager proxyProvideNotificationManager(EventDriver eventDriver, PCApiConnector apiConnector, DBHelper dbHelper) {  
    return Preconditions.checkNotNull(PCloudSubscriptionsModule.provideNotificationManager(eventDriver, apiConnector, dbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
