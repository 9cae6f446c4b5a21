/*
 * Adapts EndpointModule.dynamicEndpointProvider to Dagger's Factory. The Context is resolved on
 * each get(). The BestProxyEndpointProvider Provider is passed through unresolved, matching the
 * module method's signature, so the best-proxy instance is only obtained inside that method. A
 * null result raises an error carrying the stated message.
 */
package com.jallevo.networking.endpoint;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndpointModule_DynamicEndpointProviderFactory implements Factory<DynamicEndpointProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<BestProxyEndpointProvider> providerProvider;

  public EndpointModule_DynamicEndpointProviderFactory(
      Provider<Context> contextProvider,
      Provider<BestProxyEndpointProvider> providerProvider) {
    this.contextProvider = contextProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DynamicEndpointProvider get() {
    return provideInstance(contextProvider, providerProvider);
  }

  public static DynamicEndpointProvider provideInstance(Provider<Context> contextProvider,
      Provider<BestProxyEndpointProvider> providerProvider) {
    return proxyDynamicEndpointProvider(contextProvider.get(), providerProvider);
  }

  public static EndpointModule_DynamicEndpointProviderFactory create(
      Provider<Context> contextProvider, Provider<BestProxyEndpointProvider> providerProvider) {
    return new EndpointModule_DynamicEndpointProviderFactory(contextProvider, providerProvider);
  }

  public static DynamicEndpointProvider proxyDynamicEndpointProvider(Context context,
      Provider<BestProxyEndpointProvider> bestProxyProvider) {
    // Doing the null check here enforces the non-null contract even for callers that use this
    // static method and bypass get().
    return Preconditions.checkNotNull(EndpointModule.dynamicEndpointProvider(context, bestProxyProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
