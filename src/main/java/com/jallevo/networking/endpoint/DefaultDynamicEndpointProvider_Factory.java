/*
 * Builds DefaultDynamicEndpointProvider instances for Dagger. Each one receives the
 * BestProxyEndpointProvider Provider itself rather than a resolved instance, so the best-proxy
 * provider is only obtained when the BEST_PROXY type is selected. Every get() creates a new
 * instance; nothing is cached here.
 */
package com.jallevo.networking.endpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDynamicEndpointProvider_Factory implements Factory<DefaultDynamicEndpointProvider> {
  private final Provider<BestProxyEndpointProvider> bestProxyEndpointProvider;

  public DefaultDynamicEndpointProvider_Factory(
      Provider<BestProxyEndpointProvider> bestProxyEndpointProvider) {
    this.bestProxyEndpointProvider = bestProxyEndpointProvider;
  }

  @Override
  public DefaultDynamicEndpointProvider get() {
    return provideInstance(bestProxyEndpointProvider);
  }

  public static DefaultDynamicEndpointProvider provideInstance(
      Provider<BestProxyEndpointProvider> bestProxyEndpointProvider) {
    return new DefaultDynamicEndpointProvider(bestProxyEndpointProvider);
  }

  public static DefaultDynamicEndpointProvider_Factory create(
      Provider<BestProxyEndpointProvider> bestProxyEndpointProvider) {
    return new DefaultDynamicEndpointProvider_Factory(bestProxyEndpointProvider);
  }

  /**
   * Same construction as provideInstance, available without creating a factory.
   */
  public static DefaultDynamicEndpointProvider newDefaultDynamicEndpointProvider(
      Provider<BestProxyEndpointProvider> bestProxyEndpointProvider) {
    return new DefaultDynamicEndpointProvider(bestProxyEndpointProvider);
  }
}
