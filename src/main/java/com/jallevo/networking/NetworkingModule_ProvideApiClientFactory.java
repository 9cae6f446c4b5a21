/*
 * Supplies PCloudAPIClient instances for dependency injection by taking the endpoint provider's
 * current value and passing it to NetworkingModule.provideApiClient. get, provideInstance and
 * proxyProvideApiClient form one chain, so each get call builds a new client with no caching.
 * create is the static way to build the factory from a provider.
 */
package com.jallevo.networking;

import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvideApiClientFactory implements Factory<PCloudAPIClient> {
  private final Provider<EndpointProvider> endpointProvider;

  public NetworkingModule_ProvideApiClientFactory(Provider<EndpointProvider> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public PCloudAPIClient get() {
    return provideInstance(endpointProvider);
  }

  public static PCloudAPIClient provideInstance(Provider<EndpointProvider> endpointProvider) {
    return proxyProvideApiClient(endpointProvider.get());
  }

  public static NetworkingModule_ProvideApiClientFactory create(
      Provider<EndpointProvider> endpointProvider) {
    return new NetworkingModule_ProvideApiClientFactory(endpointProvider);
  }

  public static PCloudAPIClient proxyProvideApiClient(EndpointProvider endpointProvider) {
    // A null from the module method becomes a NullPointerException carrying this message, so get
    // never returns null.
    return Preconditions.checkNotNull(
        NetworkingModule.provideApiClient(endpointProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
