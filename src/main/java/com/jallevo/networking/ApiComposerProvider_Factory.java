package com.jallevo.networking;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.Transformer;

import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Factory for ApiComposerProvider; every get creates a new provider instance.
 */
public final class ApiComposerProvider_Factory implements pi5<ApiComposerProvider> {
  private final llc<ApiComposer.Builder> baseComposerProvider;

  private final llc<ResourceProvider<ServiceLocation, Transformer>> transformerProvider;

  private final llc<ResourceProvider<ServiceLocation, PCloudAPIClient>> apiClientProvider;

  @Override
  public ApiComposerProvider get() {
    // The builder provider stays unresolved so a composer builder can be drawn for each location.
    // The transformer and api-client providers are resolved once per get.
    return newInstance(baseComposerProvider, transformerProvider.get(), apiClientProvider.get());
  }

  private ApiComposerProvider_Factory(llc<ApiComposer.Builder> baseComposerProvider,
      llc<ResourceProvider<ServiceLocation, Transformer>> transformerProvider,
      llc<ResourceProvider<ServiceLocation, PCloudAPIClient>> apiClientProvider) {
    this.baseComposerProvider = baseComposerProvider;
    this.transformerProvider = transformerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static ApiComposerProvider_Factory create(
      llc<ApiComposer.Builder> baseComposerProvider,
      llc<ResourceProvider<ServiceLocation, Transformer>> transformerProvider,
      llc<ResourceProvider<ServiceLocation, PCloudAPIClient>> apiClientProvider) {
    // create only stores the three providers; none of them is resolved until get.
    return new ApiComposerProvider_Factory(baseComposerProvider, transformerProvider, apiClientProvider);
  }

  public static ApiComposerProvider newInstance(klc<ApiComposer.Builder> baseComposer,
      ResourceProvider<ServiceLocation, Transformer> transformerProvider,
      ResourceProvider<ServiceLocation, PCloudAPIClient> apiClientProvider) {
    return new ApiComposerProvider(baseComposer, transformerProvider, apiClientProvider);
  }
}
