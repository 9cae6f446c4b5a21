/*
 * Dagger factory for PCNotificationManager. Its get method fetches an EventDriver and a
 * PCApiConnector from their providers and passes them to the module's static
 * provideNotificationManager. A null result is turned into a NullPointerException with a fixed
 * message. Nothing is cached, so each get call invokes the module method again.
 */
package com.jallevo.subscriptions;

import com.jallevo.clients.EventDriver;
import com.jallevo.networking.api.PCApiConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudSubscriptionsModule_ProvideNotificationManagerFactory implements Factory<PCNotificationManager> {
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  public PCloudSubscriptionsModule_ProvideNotificationManagerFactory(Provider<EventDriver> eventDriverProvider, Provider<PCApiConnector> apiConnectorProvider) {
    this.eventDriverProvider = eventDriverProvider;
    this.apiConnectorProvider = apiConnectorProvider;
  }

  @Override
  public PCNotificationManager get() {
    // The check stops a null manager from spreading into the graph, so a module method that
    // returns null fails here, at the point of provision.
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideNotificationManager(eventDriverProvider.get(), apiConnectorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PCloudSubscriptionsModule_ProvideNotificationManagerFactory create(Provider<EventDriver> eventDriverProvider, Provider<PCApiConnector> apiConnectorProvider) {
    return new PCloudSubscriptionsModule_ProvideNotificationManagerFactory(eventDriverProvider, apiConnectorProvider);
  }

  /**
   * Same provisioning and null check as get, but with arguments passed directly instead of read
   * from providers.
   */
  public static PCNotificationManager proxyProvideNotificationManager(EventDriver eventDriver, PCApiConnector pcApiConnector) {
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideNotificationManager(eventDriver, pcApiConnector), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
