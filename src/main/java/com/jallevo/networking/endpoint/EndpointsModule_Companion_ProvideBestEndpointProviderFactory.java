/*
 * Dagger factory that yields the ResourceProvider mapping a ServiceLocation to an
 * EndpointProvider. It holds four injected providers and, on each get(), pulls one value from each
 * of them and passes all four to EndpointsModule.Companion.provideBestEndpointProvider. Nothing is
 * cached, so every get() makes a fresh call. The static create method and the static provide
 * method let callers build the factory or run the provision without an existing instance.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.Transformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EndpointsModule_Companion_ProvideBestEndpointProviderFactory implements Factory<ResourceProvider<ServiceLocation, EndpointProvider>> {
  private final Provider<Observable<NetworkState>> networkStateObserverProvider;

  private final Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider;

  private final Provider<PCloudAPIClient.Builder> apiClientBuilderProvider;

  private final Provider<ApiComposer.Builder> apiComposerBuilderProvider;

  public EndpointsModule_Companion_ProvideBestEndpointProviderFactory(
      Provider<Observable<NetworkState>> networkStateObserverProvider,
      Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider,
      Provider<PCloudAPIClient.Builder> apiClientBuilderProvider,
      Provider<ApiComposer.Builder> apiComposerBuilderProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.transformerProvider = transformerProvider;
    this.apiClientBuilderProvider = apiClientBuilderProvider;
    this.apiComposerBuilderProvider = apiComposerBuilderProvider;
  }

  @Override
  public ResourceProvider<ServiceLocation, EndpointProvider> get() {
    // The providers are asked in argument order: network state stream, transformer provider, API
    // client builder, then API composer builder.
    return provideBestEndpointProvider(networkStateObserverProvider.get(), transformerProvider.get(), apiClientBuilderProvider.get(), apiComposerBuilderProvider.get());
  }

  public static EndpointsModule_Companion_ProvideBestEndpointProviderFactory create(
      Provider<Observable<NetworkState>> networkStateObserverProvider,
      Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider,
      Provider<PCloudAPIClient.Builder> apiClientBuilderProvider,
      Provider<ApiComposer.Builder> apiComposerBuilderProvider) {
    // Same as calling the constructor; the providers are only stored here and are not read until
    // get() runs.
    return new EndpointsModule_Companion_ProvideBestEndpointProviderFactory(networkStateObserverProvider, transformerProvider, apiClientBuilderProvider, apiComposerBuilderProvider);
  }

  public static ResourceProvider<ServiceLocation, EndpointProvider> provideBestEndpointProvider(
      Observable<NetworkState> networkStateObserver,
      ResourceProvider<ServiceLocation, Transformer> transformer, PCloudAPIClient.Builder apiClientBuilder,
      ApiComposer.Builder apiComposerBuilder) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException instead of handing null on to the caller.
    return Preconditions.checkNotNullFromProvides(EndpointsModule.Companion.provideBestEndpointProvider(networkStateObserver, transformer, apiClientBuilder, apiComposerBuilder));
  }
}
