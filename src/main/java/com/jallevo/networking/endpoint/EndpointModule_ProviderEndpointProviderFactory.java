/*
 * Creates the BestProxyEndpointProvider for Dagger from three dependencies. The network state
 * observer and the application state provider are resolved on every get() and passed as instances.
 * The EndpointApi Provider is forwarded unresolved, because
 * EndpointModule.providerEndpointProvider takes it in that form. Each call builds a new provider;
 * whether it is reused depends on the scope set up around this factory.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.ApplicationStateProvider;
import com.jallevo.networking.NetworkStateObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndpointModule_ProviderEndpointProviderFactory implements Factory<BestProxyEndpointProvider> {
  /**
   * Kept as a Provider because the module method never receives a resolved EndpointApi.
   */
  private final Provider<EndpointApi> apiProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<ApplicationStateProvider> applicationStateProvider;

  public EndpointModule_ProviderEndpointProviderFactory(
      Provider<EndpointApi> apiProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<ApplicationStateProvider> applicationStateProvider) {
    this.apiProvider = apiProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.applicationStateProvider = applicationStateProvider;
  }

  @Override
  public BestProxyEndpointProvider get() {
    return provideInstance(apiProvider, networkStateObserverProvider, applicationStateProvider);
  }

  public static BestProxyEndpointProvider provideInstance(Provider<EndpointApi> apiProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<ApplicationStateProvider> applicationStateProvider) {
    // The network observer is resolved first, then the application state; the API is not resolved
    // at this point.
    return proxyProviderEndpointProvider(apiProvider, networkStateObserverProvider.get(), applicationStateProvider.get());
  }

  public static EndpointModule_ProviderEndpointProviderFactory create(
      Provider<EndpointApi> apiProvider, Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<ApplicationStateProvider> applicationStateProvider) {
    return new EndpointModule_ProviderEndpointProviderFactory(apiProvider, networkStateObserverProvider, applicationStateProvider);
  }

  public static BestProxyEndpointProvider proxyProviderEndpointProvider(
      Provider<EndpointApi> endpointApiProvider, NetworkStateObserver networkStateObserver,
      ApplicationStateProvider applicationStateProvider) {
    // A null result from the module method becomes an immediate error with the stated message,
    // instead of a null being injected.
    return Preconditions.checkNotNull(EndpointModule.providerEndpointProvider(endpointApiProvider, networkStateObserver, applicationStateProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
