/*
 * Factory that supplies the EndpointProvider by getting a DynamicEndpointProvider from its
 * provider and handing it to EndpointModule.provideEndpointProvider each time get is called.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.networking.client.EndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndpointModule_ProvideEndpointProviderFactory
    implements Factory<EndpointProvider> {
  private final EndpointModule module;
  private final Provider<DynamicEndpointProvider> endpointProvider;

  public EndpointModule_ProvideEndpointProviderFactory(
      EndpointModule module, Provider<DynamicEndpointProvider> endpointProvider) {
    // These asserts run only when assertions are enabled. Without them a null argument is stored
    // and only fails later, inside get.
    assert module != null;
    this.module = module;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public EndpointProvider get() {
    // A null result from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideEndpointProvider(endpointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EndpointProvider> create(
      EndpointModule module, Provider<DynamicEndpointProvider> endpointProvider) {
    return new EndpointModule_ProvideEndpointProviderFactory(module, endpointProvider);
  }

  /** Proxies {@link EndpointModule#provideEndpointProvider(DynamicEndpointProvider)}. */
  public static EndpointProvider proxyProvideEndpointProvider(
      EndpointModule instance, DynamicEndpointProvider endpointProvider) {
    // Skips the provider lookup and the null check.
    return instance.provideEndpointProvider(endpointProvider);
  }
}
