/*
 * Supplies the per-user API client on request. Each get() reads the location, the base-client
 * resource provider and the endpoint provider from their Providers. It wraps the token Provider in
 * a fresh DoubleCheck.lazy, so that Lazy fetches the token at most once and only when first read.
 * It then hands everything to the module method and turns a null result into an exception.
 */
package com.jallevo.networking;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.location.ServiceLocation;

import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSessionNetworkingModule_ProvideApiClientFactory
    implements Factory<PCloudAPIClient> {
  private final Provider<ServiceLocation> locationProvider;

  private final Provider<ResourceProvider<ServiceLocation, PCloudAPIClient>> providerProvider;

  private final Provider<EndpointProvider> endpointProviderProvider;

  /**
   * A plain Provider of the token string. It becomes a Lazy only inside get(), which is the form
   * the module method accepts.
   */
  private final Provider<String> tokenProvider;

  private UserSessionNetworkingModule_ProvideApiClientFactory(
      Provider<ServiceLocation> locationProvider,
      Provider<ResourceProvider<ServiceLocation, PCloudAPIClient>> providerProvider,
      Provider<EndpointProvider> endpointProviderProvider,
      Provider<String> tokenProvider) {
    this.locationProvider = locationProvider;
    this.providerProvider = providerProvider;
    this.endpointProviderProvider = endpointProviderProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public PCloudAPIClient get() {
    // Each call builds a new Lazy around the token Provider. A token cached by one client's Lazy
    // is not shared with a client built by a later call.
    return provideApiClient(locationProvider.get(), providerProvider.get(), endpointProviderProvider.get(), DoubleCheck.lazy(tokenProvider));
  }

  /**
   * Only way to create this factory, since the constructor is private. Each argument is kept and
   * queried on every get().
   */
  public static UserSessionNetworkingModule_ProvideApiClientFactory create(
      Provider<ServiceLocation> locationProvider,
      Provider<ResourceProvider<ServiceLocation, PCloudAPIClient>> providerProvider,
      Provider<EndpointProvider> endpointProviderProvider,
      Provider<String> tokenProvider) {
    return new UserSessionNetworkingModule_ProvideApiClientFactory(locationProvider, providerProvider, endpointProviderProvider, tokenProvider);
  }

  public static PCloudAPIClient provideApiClient(ServiceLocation location,
      ResourceProvider<ServiceLocation, PCloudAPIClient> provider,
      EndpointProvider endpointProvider, Lazy<String> tokenProvider) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException if the module method
    // returns null, so callers never receive a null client.
    return Preconditions.checkNotNull(
        UserSessionNetworkingModule.provideApiClient(location, provider, endpointProvider, tokenProvider));
  }
}
