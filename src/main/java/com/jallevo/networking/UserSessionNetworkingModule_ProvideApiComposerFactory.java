/*
 * Supplies the per-user ApiComposer on request. Each get() reads five dependencies from their
 * Providers: the location, the base-composer resource provider, the transformer, the API client
 * and the response interceptor. It passes them straight to the module method and rejects a null
 * result. Getting the client and transformer this way can in turn run the client and transformer
 * factories.
 */
package com.jallevo.networking;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.api.ResponseInterceptor;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.Transformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSessionNetworkingModule_ProvideApiComposerFactory
    implements Factory<ApiComposer> {
  private final Provider<ServiceLocation> locationProvider;

  private final Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider;

  private final Provider<Transformer> transformerProvider;

  /**
   * Queried on every get(). The client it returns is the one set into the composer, so composer
   * and client share the same endpoint and token handling.
   */
  private final Provider<PCloudAPIClient> apiClientProvider;

  /**
   * Supplies the response interceptor that the module method adds to the composer.
   */
  private final Provider<ResponseInterceptor> interceptorProvider;

  private UserSessionNetworkingModule_ProvideApiComposerFactory(
      Provider<ServiceLocation> locationProvider,
      Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider,
      Provider<Transformer> transformerProvider,
      Provider<PCloudAPIClient> apiClientProvider,
      Provider<ResponseInterceptor> interceptorProvider) {
    this.locationProvider = locationProvider;
    this.providerProvider = providerProvider;
    this.transformerProvider = transformerProvider;
    this.apiClientProvider = apiClientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public ApiComposer get() {
    // The Providers are read in argument order: location, resource provider, transformer, client,
    // interceptor. Each get() builds a new composer from whatever these return at that moment.
    return provideApiComposer(locationProvider.get(), providerProvider.get(), transformerProvider.get(), apiClientProvider.get(), interceptorProvider.get());
  }

  public static UserSessionNetworkingModule_ProvideApiComposerFactory create(
      Provider<ServiceLocation> locationProvider,
      Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider,
      Provider<Transformer> transformerProvider,
      Provider<PCloudAPIClient> apiClientProvider,
      Provider<ResponseInterceptor> interceptorProvider) {
    // Static entry point for creating the factory, because the constructor is private.
    return new UserSessionNetworkingModule_ProvideApiComposerFactory(locationProvider, providerProvider, transformerProvider, apiClientProvider, interceptorProvider);
  }

  public static ApiComposer provideApiComposer(ServiceLocation location,
      ResourceProvider<ServiceLocation, ApiComposer> provider, Transformer transformer,
      PCloudAPIClient apiClient, ResponseInterceptor interceptor) {
    // Throws a NullPointerException instead of returning null when the module method yields no
    // composer.
    return Preconditions.checkNotNull(
        UserSessionNetworkingModule.provideApiComposer(location, provider, transformer, apiClient, interceptor));
  }
}
