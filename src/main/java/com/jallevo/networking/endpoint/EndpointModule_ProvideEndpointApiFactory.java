/*
 * Produces the EndpointApi for Dagger. Each get() resolves an ApiComposer and passes it to
 * EndpointModule.provideEndpointApi, which composes the EndpointApi interface. A null result fails
 * at once with the stated message.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndpointModule_ProvideEndpointApiFactory implements Factory<EndpointApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public EndpointModule_ProvideEndpointApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public EndpointApi get() {
    return provideInstance(apiComposerProvider);
  }

  public static EndpointApi provideInstance(Provider<ApiComposer> apiComposerProvider) {
    return proxyProvideEndpointApi(apiComposerProvider.get());
  }

  public static EndpointModule_ProvideEndpointApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new EndpointModule_ProvideEndpointApiFactory(apiComposerProvider);
  }

  /**
   * Usable directly when an ApiComposer is already at hand, skipping the Provider.
   */
  public static EndpointApi proxyProvideEndpointApi(ApiComposer apiComposer) {
    return Preconditions.checkNotNull(EndpointModule.provideEndpointApi(apiComposer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
