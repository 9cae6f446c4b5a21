/*
 * Dagger factory for NetworkingModule's PCloudApiFactory.Builder binding. Each get() pulls a
 * PCloudAPIClient, an EndpointProvider and an Interceptor from their providers and passes all
 * three to provideApiFactoryBuilder, rejecting a null result. The providers are queried again on
 * every call, so whether the same objects come back depends on those providers and their scopes.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.Interceptor;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvideApiFactoryBuilderFactory implements Factory<PCloudApiFactory.Builder> {
  private final NetworkingModule module;

  private final Provider<PCloudAPIClient> apiClientProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<Interceptor> inteceptorProvider;

  public NetworkingModule_ProvideApiFactoryBuilderFactory(NetworkingModule module, Provider<PCloudAPIClient> apiClientProvider, Provider<EndpointProvider> endpointProvider, Provider<Interceptor> inteceptorProvider) {  
    // These asserts check the arguments only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert inteceptorProvider != null;
    this.inteceptorProvider = inteceptorProvider;
  }

  @Override 
  public PCloudApiFactory.Builder get() {  
    // The three providers are queried in argument order: client, endpoint, interceptor.
    return Preconditions.checkNotNull(
        module.provideApiFactoryBuilder(apiClientProvider.get(), endpointProvider.get(), inteceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PCloudApiFactory.Builder> create(NetworkingModule module, Provider<PCloudAPIClient> apiClientProvider, Provider<EndpointProvider> endpointProvider, Provider<Interceptor> inteceptorProvider) {  
    return new NetworkingModule_ProvideApiFactoryBuilderFactory(module, apiClientProvider, endpointProvider, inteceptorProvider);
  }
}
