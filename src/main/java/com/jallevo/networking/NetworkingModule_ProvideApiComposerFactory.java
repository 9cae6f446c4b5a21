/*
 * Supplies ApiComposer instances for dependency injection by combining an API client and a
 * Transformer. Each get call fetches both dependencies afresh from their providers and hands them
 * to NetworkingModule.provideApiComposer; nothing is cached here. create builds the factory from
 * the two providers.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.serialization.Transformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvideApiComposerFactory implements Factory<ApiComposer> {
  private final Provider<PCloudAPIClient> apiClientProvider;

  private final Provider<Transformer> transformerProvider;

  public NetworkingModule_ProvideApiComposerFactory(
      Provider<PCloudAPIClient> apiClientProvider, Provider<Transformer> transformerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public ApiComposer get() {
    return provideInstance(apiClientProvider, transformerProvider);
  }

  public static ApiComposer provideInstance(
      Provider<PCloudAPIClient> apiClientProvider, Provider<Transformer> transformerProvider) {
    // Arguments are evaluated left to right, so the client provider is asked before the
    // transformer provider, and an exception from the first means the second is never called.
    return proxyProvideApiComposer(apiClientProvider.get(), transformerProvider.get());
  }

  public static NetworkingModule_ProvideApiComposerFactory create(
      Provider<PCloudAPIClient> apiClientProvider, Provider<Transformer> transformerProvider) {
    return new NetworkingModule_ProvideApiComposerFactory(apiClientProvider, transformerProvider);
  }

  public static ApiComposer proxyProvideApiComposer(
      PCloudAPIClient apiClient, Transformer transformer) {
    // A null result becomes a NullPointerException carrying this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        NetworkingModule.provideApiComposer(apiClient, transformer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
