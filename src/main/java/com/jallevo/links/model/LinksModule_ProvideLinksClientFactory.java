/*
 * Supplies a LinksClient to Dagger by passing a Context, PCloudApiFactory, EventDriver and
 * PCApiConnector, each taken from its own provider, to LinksModule.provideLinksClient. get()
 * delegates to the static provideInstance, which resolves the providers and hands their values to
 * proxyProvideLinksClient, where a null result is rejected. The factory keeps no client of its
 * own, so each get() asks the module again.
 */
package com.jallevo.links.model;

import android.content.Context;

import com.jallevo.abstraction.networking.clients.LinksClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.api.PCloudApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinksModule_ProvideLinksClientFactory implements Factory<LinksClient> {
  private final Provider<Context> contextProvider;

  private final Provider<PCloudApiFactory> apiFactoryProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  public LinksModule_ProvideLinksClientFactory(Provider<Context> contextProvider,
      Provider<PCloudApiFactory> apiFactoryProvider, Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> apiConnectorProvider) {
    this.contextProvider = contextProvider;
    this.apiFactoryProvider = apiFactoryProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.apiConnectorProvider = apiConnectorProvider;
  }

  @Override
  public LinksClient get() {
    // Reads the four provider fields, which the constructor sets once and never changes.
    return provideInstance(contextProvider, apiFactoryProvider, eventDriverProvider, apiConnectorProvider);
  }

  public static LinksClient provideInstance(Provider<Context> contextProvider,
      Provider<PCloudApiFactory> apiFactoryProvider, Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> apiConnectorProvider) {
    // Each provider is resolved on every call, in argument order, before the module method runs.
    return proxyProvideLinksClient(contextProvider.get(), apiFactoryProvider.get(), eventDriverProvider.get(), apiConnectorProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get() or
   * provideInstance runs.
   */
  public static LinksModule_ProvideLinksClientFactory create(Provider<Context> contextProvider,
      Provider<PCloudApiFactory> apiFactoryProvider, Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> apiConnectorProvider) {
    return new LinksModule_ProvideLinksClientFactory(contextProvider, apiFactoryProvider, eventDriverProvider, apiConnectorProvider);
  }

  public static LinksClient proxyProvideLinksClient(Context context,
      PCloudApiFactory apiFactory, EventDriver eventDriver, PCApiConnector apiConnector) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so get() never hands out null.
    return Preconditions.checkNotNull(LinksModule.provideLinksClient(context, apiFactory, eventDriver, apiConnector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
