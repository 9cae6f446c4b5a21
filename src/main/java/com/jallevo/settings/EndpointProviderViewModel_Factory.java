/*
 * Dagger factory for EndpointProviderViewModel. provideInstance calls get() on the provider and
 * passes the resolved DynamicEndpointProvider, so each get() builds a view model around whatever
 * the binding returns at that moment. create() wraps a provider, and newEndpointProviderViewModel
 * builds a view model from a provider object already in hand.
 */
package com.jallevo.settings;

import com.jallevo.networking.endpoint.DynamicEndpointProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndpointProviderViewModel_Factory implements Factory<EndpointProviderViewModel> {
  private final Provider<DynamicEndpointProvider> endpointProvider;

  public EndpointProviderViewModel_Factory(Provider<DynamicEndpointProvider> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public EndpointProviderViewModel get() {
    return provideInstance(endpointProvider);
  }

  public static EndpointProviderViewModel provideInstance(
      Provider<DynamicEndpointProvider> endpointProvider) {
    return new EndpointProviderViewModel(endpointProvider.get());
  }

  public static EndpointProviderViewModel_Factory create(
      Provider<DynamicEndpointProvider> endpointProvider) {
    return new EndpointProviderViewModel_Factory(endpointProvider);
  }

  public static EndpointProviderViewModel newEndpointProviderViewModel(
      DynamicEndpointProvider endpointProvider) {
    return new EndpointProviderViewModel(endpointProvider);
  }
}
