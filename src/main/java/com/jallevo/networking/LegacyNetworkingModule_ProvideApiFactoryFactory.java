/*
 * Dagger factory for the PCloudApiFactory binding of LegacyNetworkingModule. On each call, get()
 * resolves the API client, the endpoint provider and the response interceptor from their providers
 * and passes them to the module method. The static helper turns a null result into an immediate
 * failure.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.Interceptor;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyNetworkingModule_ProvideApiFactoryFactory implements Factory<PCloudApiFactory> {
  private final Provider<PCloudAPIClient> apiClientProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<Interceptor> inteceptorProvider;

  public LegacyNetworkingModule_ProvideApiFactoryFactory(
      Provider<PCloudAPIClient> apiClientProvider,
      Provider<EndpointProvider> endpointProvider, Provider<Interceptor> inteceptorProvider) {
    this.apiClientProvider = apiClientProvider;
    this.endpointProvider = endpointProvider;
    this.inteceptorProvider = inteceptorProvider;
  }

  @Override
  public PCloudApiFactory get() {
    // Each get() resolves all three dependencies and calls the module again, so this factory
    // caches nothing itself.
    return provideApiFactory(apiClientProvider.get(), endpointProvider.get(), inteceptorProvider.get());
  }

  public static LegacyNetworkingModule_ProvideApiFactoryFactory create(
      Provider<PCloudAPIClient> apiClientProvider,
      Provider<EndpointProvider> endpointProvider, Provider<Interceptor> inteceptorProvider) {
    return new LegacyNetworkingModule_ProvideApiFactoryFactory(apiClientProvider, endpointProvider, inteceptorProvider);
  }

  public static PCloudApiFactory provideApiFactory(PCloudAPIClient apiClient,
      EndpointProvider endpointProvider, Interceptor inteceptor) {
    // A null from the module method becomes a NullPointerException carrying this message here,
    // instead of failing later wherever the factory is used.
    return Preconditions.checkNotNull(LegacyNetworkingModule.provideApiFactory(apiClient, endpointProvider, inteceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
