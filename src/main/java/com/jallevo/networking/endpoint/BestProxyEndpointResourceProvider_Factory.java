/*
 * Creates BestProxyEndpointResourceProvider instances from five inputs: the network-state holder,
 * ApplicationStateProvider, a resource provider from ServiceLocation to Transformer, and builders
 * for the API client and the API composer. The factory keeps one Provider per input. get resolves
 * all five in constructor order and passes them to newInstance, which makes the plain constructor
 * call. create and the public constructor are two equal ways to wire the providers.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.ApplicationStateProvider;
import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.utils.state.RxStateHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BestProxyEndpointResourceProvider_Factory implements Factory<BestProxyEndpointResourceProvider> {
  private final Provider<RxStateHolder<NetworkState>> networkStateObserverProvider;

  private final Provider<ApplicationStateProvider> applicationStateProvider;

  /**
   * Its generic types must match the third constructor parameter exactly: a ResourceProvider keyed
   * by ServiceLocation that yields Transformer.
   */
  private final Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider;

  private final Provider<PCloudAPIClient.Builder> apiClientBuilderProvider;

  private final Provider<ApiComposer.Builder> apiComposerBuilderProvider;

  public BestProxyEndpointResourceProvider_Factory(
      Provider<RxStateHolder<NetworkState>> networkStateObserverProvider,
      Provider<ApplicationStateProvider> applicationStateProvider,
      Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider,
      Provider<PCloudAPIClient.Builder> apiClientBuilderProvider,
      Provider<ApiComposer.Builder> apiComposerBuilderProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.applicationStateProvider = applicationStateProvider;
    this.transformerProvider = transformerProvider;
    this.apiClientBuilderProvider = apiClientBuilderProvider;
    this.apiComposerBuilderProvider = apiComposerBuilderProvider;
  }

  @Override
  public BestProxyEndpointResourceProvider get() {
    // Every provider is resolved again on each call, so get returns a new instance each time; any
    // reuse has to come from outside this factory.
    return newInstance(networkStateObserverProvider.get(), applicationStateProvider.get(), transformerProvider.get(), apiClientBuilderProvider.get(), apiComposerBuilderProvider.get());
  }

  public static BestProxyEndpointResourceProvider_Factory create(
      Provider<RxStateHolder<NetworkState>> networkStateObserverProvider,
      Provider<ApplicationStateProvider> applicationStateProvider,
      Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider,
      Provider<PCloudAPIClient.Builder> apiClientBuilderProvider,
      Provider<ApiComposer.Builder> apiComposerBuilderProvider) {
    return new BestProxyEndpointResourceProvider_Factory(networkStateObserverProvider, applicationStateProvider, transformerProvider, apiClientBuilderProvider, apiComposerBuilderProvider);
  }

  /**
   * Static path for callers that already hold resolved values. Each of the five parameters has a
   * distinct type, so the compiler rejects arguments passed in the wrong order.
   */
  public static BestProxyEndpointResourceProvider newInstance(
      RxStateHolder<NetworkState> networkStateObserver,
      ApplicationStateProvider applicationStateProvider,
      ResourceProvider<ServiceLocation, Transformer> transformerProvider,
      PCloudAPIClient.Builder apiClientBuilderProvider, ApiComposer.Builder apiComposerBuilder) {
    return new BestProxyEndpointResourceProvider(networkStateObserver, applicationStateProvider, transformerProvider, apiClientBuilderProvider, apiComposerBuilder);
  }
}
