/*
 * Supplies the BestProxyEndpointResourceProvider on request. Each get() reads four dependencies
 * from their Providers: the network-state flow, the transformer resource provider, and the client
 * and composer builders. It passes them to the module's shared INSTANCE, because that provider
 * method is not static. A null result is rejected with an exception, so callers such as the
 * endpoint-provider factory always get a real object.
 */
package com.jallevo.networking;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.endpoint.BestProxyEndpointResourceProvider;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.Transformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;

public final class UserSessionNetworkingModule_ProvideBestEndpointProviderFactory
    implements Factory<BestProxyEndpointResourceProvider> {
  /**
   * Supplies the StateFlow of network state that the endpoint resource provider is built with.
   */
  private final Provider<StateFlow<NetworkState>> networkStateObserverProvider;

  private final Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider;

  /**
   * Each get() asks this Provider for a builder once. The module then wraps that single builder in
   * a supplier that returns it on every call.
   */
  private final Provider<PCloudAPIClient.Builder> apiClientBuilderProvider;

  /**
   * Treated the same way as the client builder: read once per get() and wrapped in a supplier that
   * always returns it.
   */
  private final Provider<ApiComposer.Builder> apiComposerBuilderProvider;

  private UserSessionNetworkingModule_ProvideBestEndpointProviderFactory(
      Provider<StateFlow<NetworkState>> networkStateObserverProvider,
      Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider,
      Provider<PCloudAPIClient.Builder> apiClientBuilderProvider,
      Provider<ApiComposer.Builder> apiComposerBuilderProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.transformerProvider = transformerProvider;
    this.apiClientBuilderProvider = apiClientBuilderProvider;
    this.apiComposerBuilderProvider = apiComposerBuilderProvider;
  }

  @Override
  public BestProxyEndpointResourceProvider get() {
    // No scoping is applied here, so every call to get() constructs a new
    // BestProxyEndpointResourceProvider from freshly read dependencies.
    return provideBestEndpointProvider(networkStateObserverProvider.get(), transformerProvider.get(), apiClientBuilderProvider.get(), apiComposerBuilderProvider.get());
  }

  public static UserSessionNetworkingModule_ProvideBestEndpointProviderFactory create(
      Provider<StateFlow<NetworkState>> networkStateObserverProvider,
      Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider,
      Provider<PCloudAPIClient.Builder> apiClientBuilderProvider,
      Provider<ApiComposer.Builder> apiComposerBuilderProvider) {
    return new UserSessionNetworkingModule_ProvideBestEndpointProviderFactory(networkStateObserverProvider, transformerProvider, apiClientBuilderProvider, apiComposerBuilderProvider);
  }

  public static BestProxyEndpointResourceProvider provideBestEndpointProvider(
      StateFlow<NetworkState> networkStateObserver,
      ResourceProvider<ServiceLocation, Transformer> provider,
      PCloudAPIClient.Builder apiClientBuilder,
      ApiComposer.Builder apiComposerBuilder) {
    // Goes through INSTANCE rather than a static call, because provideBestEndpointProvider is an
    // instance method of the module. A null return becomes a NullPointerException.
    return Preconditions.checkNotNull(
        UserSessionNetworkingModule.INSTANCE.provideBestEndpointProvider(networkStateObserver, provider, apiClientBuilder, apiComposerBuilder));
  }
}
