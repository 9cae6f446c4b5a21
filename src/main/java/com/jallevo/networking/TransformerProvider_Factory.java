/*
 * Dagger Factory that creates TransformerProvider instances. It passes the builder provider
 * through unchanged and resolves the per-location factory set and adapter map when get() runs.
 * Each get() constructs a new TransformerProvider, and each create() a new factory, since both
 * hold injected providers.
 */
package com.jallevo.networking;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TransformerProvider_Factory implements Factory<TransformerProvider> {
  /**
   * Kept as a Provider and handed on as-is, because the TransformerProvider constructor takes a
   * Provider and requests a builder for every location it loads.
   */
  private final Provider<Transformer.Builder> builderProvider;

  private final Provider<Set<ResourceProvider<ServiceLocation, TypeAdapterFactory>>> adapterFactoryProvidersProvider;

  private final Provider<Map<Class<?>, ResourceProvider<ServiceLocation, TypeAdapter<?>>>> typeAdapterProvidersProvider;

  @Override
  public TransformerProvider get() {
    // Only the set and the map are resolved here; the builder is resolved later, inside
    // TransformerProvider's loader, once per load.
    return newInstance(builderProvider, adapterFactoryProvidersProvider.get(), typeAdapterProvidersProvider.get());
  }

  private TransformerProvider_Factory(Provider<Transformer.Builder> builderProvider,
      Provider<Set<ResourceProvider<ServiceLocation, TypeAdapterFactory>>> adapterFactoryProvidersProvider,
      Provider<Map<Class<?>, ResourceProvider<ServiceLocation, TypeAdapter<?>>>> typeAdapterProvidersProvider) {
    this.builderProvider = builderProvider;
    this.adapterFactoryProvidersProvider = adapterFactoryProvidersProvider;
    this.typeAdapterProvidersProvider = typeAdapterProvidersProvider;
  }

  public static TransformerProvider_Factory create(Provider<Transformer.Builder> builderProvider,
      Provider<Set<ResourceProvider<ServiceLocation, TypeAdapterFactory>>> adapterFactoryProvidersProvider,
      Provider<Map<Class<?>, ResourceProvider<ServiceLocation, TypeAdapter<?>>>> typeAdapterProvidersProvider) {
    return new TransformerProvider_Factory(builderProvider, adapterFactoryProvidersProvider, typeAdapterProvidersProvider);
  }

  /**
   * Static entry point that builds a TransformerProvider from already-resolved inputs plus the
   * builder provider, without needing a factory instance.
   */
  public static TransformerProvider newInstance(
      Provider<Transformer.Builder> builder,
      Set<ResourceProvider<ServiceLocation, TypeAdapterFactory>> adapterFactoryProviders,
      Map<Class<?>, ResourceProvider<ServiceLocation, TypeAdapter<?>>> typeAdapterProviders) {
    return new TransformerProvider(builder, adapterFactoryProviders, typeAdapterProviders);
  }
}
