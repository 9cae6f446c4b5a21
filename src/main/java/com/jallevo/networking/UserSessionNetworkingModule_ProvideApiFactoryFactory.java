/*
 * Supplies PCloudApiFactory instances for dependency injection from three dependencies: an API
 * client, an endpoint provider and an interceptor. get delegates to provideInstance, which pulls
 * one value from each provider and hands them, through proxyProvideApiFactory, to
 * UserSessionNetworkingModule.provideApiFactory. Nothing is cached, so each get call yields a
 * fresh result from the module method. create is the static way to build the factory.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.Interceptor;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionNetworkingModule_ProvideApiFactoryFactory
    implements Factory<PCloudApiFactory> {
  private final Provider<PCloudAPIClient> apiClientProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<Interceptor> inteceptorProvider;

  public UserSessionNetworkingModule_ProvideApiFactoryFactory(
      Provider<PCloudAPIClient> apiClientProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<Interceptor> inteceptorProvider) {
    this.apiClientProvider = apiClientProvider;
    this.endpointProvider = endpointProvider;
    this.inteceptorProvider = inteceptorProvider;
  }

  @Override
  public PCloudApiFactory get() {
    return provideInstance(apiClientProvider, endpointProvider, inteceptorProvider);
  }

  public static PCloudApiFactory provideInstance(
      Provider<PCloudAPIClient> apiClientProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<Interceptor> inteceptorProvider) {
    // The providers are asked in argument order (client, endpoint, then interceptor), so an
    // exception from an earlier provider stops the later ones from being called.
    return proxyProvideApiFactory(
        apiClientProvider.get(), endpointProvider.get(), inteceptorProvider.get());
  }

  public static UserSessionNetworkingModule_ProvideApiFactoryFactory create(
      Provider<PCloudAPIClient> apiClientProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<Interceptor> inteceptorProvider) {
    return new UserSessionNetworkingModule_ProvideApiFactoryFactory(
        apiClientProvider, endpointProvider, inteceptorProvider);
  }

  public static PCloudApiFactory proxyProvideApiFactory(
      PCloudAPIClient apiClient,
      EndpointProvider endpointProvider,
      Interceptor inteceptor) {
    // A null from the module method raises a NullPointerException carrying this message, so get
    // never returns null.
    return Preconditions.checkNotNull(
        UserSessionNetworkingModule.provideApiFactory(apiClient, endpointProvider, inteceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
