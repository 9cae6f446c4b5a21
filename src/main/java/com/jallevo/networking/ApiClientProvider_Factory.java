package com.jallevo.networking;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.location.ServiceLocation;

import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Factory for ApiClientProvider; every get creates a new provider instance.
 */
public final class ApiClientProvider_Factory implements pi5<ApiClientProvider> {
  private final llc<PCloudAPIClient.Builder> builderProvider;

  private final llc<ResourceProvider<ServiceLocation, EndpointProvider>> endpointProviderFactoryProvider;

  @Override
  public ApiClientProvider get() {
    // builderProvider is handed over unresolved so that each client build can draw its own
    // builder. The endpoint-provider factory is resolved once per get.
    return newInstance(builderProvider, endpointProviderFactoryProvider.get());
  }

  private ApiClientProvider_Factory(llc<PCloudAPIClient.Builder> builderProvider,
      llc<ResourceProvider<ServiceLocation, EndpointProvider>> endpointProviderFactoryProvider) {
    this.builderProvider = builderProvider;
    this.endpointProviderFactoryProvider = endpointProviderFactoryProvider;
  }

  public static ApiClientProvider_Factory create(llc<PCloudAPIClient.Builder> builderProvider,
      llc<ResourceProvider<ServiceLocation, EndpointProvider>> endpointProviderFactoryProvider) {
    // create only stores the providers; nothing is resolved until get.
    return new ApiClientProvider_Factory(builderProvider, endpointProviderFactoryProvider);
  }

  public static ApiClientProvider newInstance(klc<PCloudAPIClient.Builder> builder,
      ResourceProvider<ServiceLocation, EndpointProvider> endpointProviderFactory) {
    return new ApiClientProvider(builder, endpointProviderFactory);
  }
}
