/*
 * Dagger factory for the EndpointApi binding. It fetches a composer from its provider, calls the
 * module's static method, and rejects a null result.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link EndpointApi} instances.
 *
 */
public final class BestProxyEndpointModule_ProvideEndpointApiFactory implements Factory<EndpointApi> {

  private final Provider<ApiComposer> apiComposerProvider;

  public BestProxyEndpointModule_ProvideEndpointApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public EndpointApi get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        BestProxyEndpointModule.provideEndpointApi(apiComposerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BestProxyEndpointModule_ProvideEndpointApiFactory create(
          Provider<ApiComposer> apiComposerProvider) {
    return new BestProxyEndpointModule_ProvideEndpointApiFactory(apiComposerProvider);
  }

  /**
   * Applies the same null check for callers that already hold a composer and need no provider.
   */
  public static EndpointApi proxyProvideEndpointApi(ApiComposer apiComposer) {
    return Preconditions.checkNotNull(
        BestProxyEndpointModule.provideEndpointApi(apiComposer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
