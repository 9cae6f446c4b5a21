/*
 * Supplies a ShareManager by calling SharesModule.provideShareManager with an EventDriver and a
 * PCApiConnector. get resolves both providers on every call and builds through provideInstance, so
 * this factory caches nothing. proxyProvideShareManager does the same from values already in hand,
 * and both paths reject a null result.
 */
package com.jallevo.shares;

import com.jallevo.abstraction.networking.tasks.sharefolder.ShareManager;
import com.jallevo.clients.EventDriver;
import com.jallevo.networking.api.PCApiConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharesModule_ProvideShareManagerFactory implements Factory<ShareManager> {
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  public SharesModule_ProvideShareManagerFactory(Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> apiConnectorProvider) {
    this.eventDriverProvider = eventDriverProvider;
    this.apiConnectorProvider = apiConnectorProvider;
  }

  public ShareManager get() {
    // Each call asks both providers again and calls provideShareManager again, so any reuse of a
    // ShareManager comes from those providers or from provideShareManager itself.
    return provideInstance(eventDriverProvider, apiConnectorProvider);
  }

  public static ShareManager provideInstance(Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> apiConnectorProvider) {
    // The event driver is resolved before the connector because arguments are evaluated left to
    // right. A null ShareManager throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        SharesModule.provideShareManager(eventDriverProvider.get(), apiConnectorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SharesModule_ProvideShareManagerFactory create(
      Provider<EventDriver> eventDriverProvider, Provider<PCApiConnector> apiConnectorProvider) {
    return new SharesModule_ProvideShareManagerFactory(eventDriverProvider, apiConnectorProvider);
  }

  public static ShareManager proxyProvideShareManager(EventDriver eventDriver,
      PCApiConnector apiConnector) {
    return Preconditions.checkNotNull(
        SharesModule.provideShareManager(eventDriver, apiConnector), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
