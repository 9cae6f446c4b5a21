/*
 * Dagger factory for UserClient. It holds providers for the EventDriver and the PCApiConnector,
 * and each get calls both through provideInstance and passes the results to the constructor in
 * that order. No instance is kept here, so any sharing of one UserClient comes from the
 * surrounding provider setup, not from this class.
 */
package com.jallevo.clients.user;

import com.jallevo.clients.EventDriver;
import com.jallevo.networking.api.PCApiConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserClient_Factory implements Factory<UserClient> {
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<PCApiConnector> aPIConnectorProvider;

  public UserClient_Factory(Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> aPIConnectorProvider) {
    this.eventDriverProvider = eventDriverProvider;
    this.aPIConnectorProvider = aPIConnectorProvider;
  }

  @Override
  public UserClient get() {
    return provideInstance(eventDriverProvider, aPIConnectorProvider);
  }

  public static UserClient provideInstance(Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> aPIConnectorProvider) {
    return new UserClient(eventDriverProvider.get(), aPIConnectorProvider.get());
  }

  public static UserClient_Factory create(Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> aPIConnectorProvider) {
    return new UserClient_Factory(eventDriverProvider, aPIConnectorProvider);
  }

  /**
   * Builds a UserClient directly from values that are already resolved, bypassing the providers.
   */
  public static UserClient newUserClient(EventDriver eventDriver, PCApiConnector aPIConnector) {
    return new UserClient(eventDriver, aPIConnector);
  }
}
