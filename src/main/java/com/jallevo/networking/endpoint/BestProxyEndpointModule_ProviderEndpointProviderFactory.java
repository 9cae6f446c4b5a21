/*
 * Dagger factory for the DynamicEndpointProvider. It holds one provider per dependency, resolves
 * them at each get() and passes them to the module's static builder method, refusing a null
 * result. The token is the one exception: it is passed on as its provider rather than as a value.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BestProxyEndpointModule_ProviderEndpointProviderFactory
    implements Factory<DynamicEndpointProvider> {
  private final Provider<Clock> clockProvider;

  private final Provider<EndpointApi> apiProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  /**
   * Kept as a Provider and handed over unresolved, so the endpoint provider can read the access
   * token whenever it needs one instead of one value captured at build time.
   */
  private final Provider<String> tokenProvider;

  /**
   * Supplies the host string that the module turns into the default endpoint.
   */
  private final Provider<String> defaultEndpointProvider;

  public BestProxyEndpointModule_ProviderEndpointProviderFactory(
      Provider<Clock> clockProvider,
      Provider<EndpointApi> apiProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<String> tokenProvider,
      Provider<String> defaultEndpointProvider) {
    this.clockProvider = clockProvider;
    this.apiProvider = apiProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.tokenProvider = tokenProvider;
    this.defaultEndpointProvider = defaultEndpointProvider;
  }

  @Override
  public DynamicEndpointProvider get() {
    // Every call resolves the clock, API, observer and host again from their providers before
    // building.
    return Preconditions.checkNotNull(
        BestProxyEndpointModule.providerEndpointProvider(
                clockProvider.get(),
                apiProvider.get(),
                networkStateObserverProvider.get(),
                tokenProvider,
                defaultEndpointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BestProxyEndpointModule_ProviderEndpointProviderFactory create(
          Provider<Clock> clockProvider,
          Provider<EndpointApi> apiProvider,
          Provider<NetworkStateObserver> networkStateObserverProvider,
          Provider<String> tokenProvider,
          Provider<String> defaultEndpoint) {
    return new BestProxyEndpointModule_ProviderEndpointProviderFactory(
            clockProvider, apiProvider, networkStateObserverProvider, tokenProvider, defaultEndpoint);
  }

  /**
   * The API arrives as an Object and is cast to EndpointApi, so an argument of the wrong type
   * fails with a ClassCastException before the module runs.
   */
  public static DynamicEndpointProvider proxyProviderEndpointProvider(
          Clock clock,
          Object api,
          NetworkStateObserver networkStateObserver,
          Provider<String> tokenProvider,
          String defaultEndpoint) {
    return Preconditions.checkNotNull(
        BestProxyEndpointModule.providerEndpointProvider(clock, (EndpointApi) api, networkStateObserver, tokenProvider, defaultEndpoint),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
