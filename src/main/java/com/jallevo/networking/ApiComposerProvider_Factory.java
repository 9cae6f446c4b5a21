/*
 * Dagger factory for ApiComposerProvider. Each get makes a new ApiComposerProvider. The
 * transformer and API client resource providers are resolved from their providers at that call.
 * The ApiComposer.Builder provider is forwarded unresolved, because the new instance asks it for a
 * builder each time it builds a composer.
 */
package com.jallevo.networking;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.Transformer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiComposerProvider_Factory implements Factory<ApiComposerProvider> {
  private final Provider<ApiComposer.Builder> baseComposerProvider;

  private final Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider;

  private final Provider<ResourceProvider<ServiceLocation, PCloudAPIClient>> apiClientProvider;

  @Override
  public ApiComposerProvider get() {
    // The builder provider is left untouched, then transformerProvider.get() runs, then
    // apiClientProvider.get(). Every call repeats both lookups.
    return newInstance(baseComposerProvider, transformerProvider.get(), apiClientProvider.get());
  }

  private ApiComposerProvider_Factory(Provider<ApiComposer.Builder> baseComposerProvider,
      Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider,
      Provider<ResourceProvider<ServiceLocation, PCloudAPIClient>> apiClientProvider) {
    this.baseComposerProvider = baseComposerProvider;
    this.transformerProvider = transformerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Holds the three providers; no dependency is resolved until get is called.
   */
  public static ApiComposerProvider_Factory create(
      Provider<ApiComposer.Builder> baseComposerProvider,
      Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider,
      Provider<ResourceProvider<ServiceLocation, PCloudAPIClient>> apiClientProvider) {
    return new ApiComposerProvider_Factory(baseComposerProvider, transformerProvider, apiClientProvider);
  }

  /**
   * Builds directly from resource providers that are already resolved, skipping the factory.
   */
  public static ApiComposerProvider newInstance(Provider<ApiComposer.Builder> baseComposer,
      ResourceProvider<ServiceLocation, Transformer> transformerProvider,
      ResourceProvider<ServiceLocation, PCloudAPIClient> apiClientProvider) {
    return new ApiComposerProvider(baseComposer, transformerProvider, apiClientProvider);
  }
}
