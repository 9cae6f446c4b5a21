/*
 * Dagger factory for ApiClientProvider. Each get builds a new ApiClientProvider. The endpoint
 * factory is resolved from its provider at that moment, while the PCloudAPIClient.Builder provider
 * is passed on unresolved. Builders are therefore requested only when the new instance builds a
 * client.
 */
package com.jallevo.networking;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.location.ServiceLocation;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiClientProvider_Factory implements Factory<ApiClientProvider> {
  private final Provider<PCloudAPIClient.Builder> builderProvider;

  private final Provider<ResourceProvider<ServiceLocation, EndpointProvider>> endpointProviderFactoryProvider;

  @Override
  public ApiClientProvider get() {
    // Only the endpoint factory is resolved here, because ApiClientProvider's constructor takes
    // the Builder Provider itself, not a Builder.
    return newInstance(builderProvider, endpointProviderFactoryProvider.get());
  }

  private ApiClientProvider_Factory(Provider<PCloudAPIClient.Builder> builderProvider,
      Provider<ResourceProvider<ServiceLocation, EndpointProvider>> endpointProviderFactoryProvider) {
    this.builderProvider = builderProvider;
    this.endpointProviderFactoryProvider = endpointProviderFactoryProvider;
  }

  public static ApiClientProvider_Factory create(Provider<PCloudAPIClient.Builder> builderProvider,
      Provider<ResourceProvider<ServiceLocation, EndpointProvider>> endpointProviderFactoryProvider) {
    return new ApiClientProvider_Factory(builderProvider, endpointProviderFactoryProvider);
  }

  /**
   * Builds the provider directly, without a factory object.
   */
  public static ApiClientProvider newInstance(Provider<PCloudAPIClient.Builder> builder,
      ResourceProvider<ServiceLocation, EndpointProvider> endpointProviderFactory) {
    return new ApiClientProvider(builder, endpointProviderFactory);
  }
}
