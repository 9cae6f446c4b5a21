/*
 * Supplies the EndpointProvider for the current service location on request. Each get() reads the
 * location and the BestProxyEndpointResourceProvider from their Providers. It lets the module look
 * up the location's endpoint provider, and turns a null result into an exception instead of
 * returning it.
 */
package com.jallevo.networking;

import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.endpoint.BestProxyEndpointResourceProvider;
import com.jallevo.networking.location.ServiceLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSessionNetworkingModule_ProvideEndpointProviderFactory
    implements Factory<EndpointProvider> {
  private final Provider<ServiceLocation> locationProvider;

  /**
   * Queried on every get(), so it may construct a new best-proxy resource provider each time.
   */
  private final Provider<BestProxyEndpointResourceProvider> providerProvider;

  private UserSessionNetworkingModule_ProvideEndpointProviderFactory(
      Provider<ServiceLocation> locationProvider,
      Provider<BestProxyEndpointResourceProvider> providerProvider) {
    this.locationProvider = locationProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public EndpointProvider get() {
    // The location is read before the resource provider, and both are re-read on each call. A
    // change in location is picked up by the next get().
    return provideEndpointProvider(locationProvider.get(), providerProvider.get());
  }

  public static UserSessionNetworkingModule_ProvideEndpointProviderFactory create(
      Provider<ServiceLocation> locationProvider,
      Provider<BestProxyEndpointResourceProvider> providerProvider) {
    return new UserSessionNetworkingModule_ProvideEndpointProviderFactory(locationProvider, providerProvider);
  }

  public static EndpointProvider provideEndpointProvider(ServiceLocation location,
      BestProxyEndpointResourceProvider provider) {
    // If the resource provider has no endpoint provider for the location and returns null, this
    // throws instead.
    return Preconditions.checkNotNull(UserSessionNetworkingModule.provideEndpointProvider(location, provider));
  }
}
