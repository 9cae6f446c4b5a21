/*
 * Supplies the customised Transformer on request. Each get() reads five values from their
 * Providers: the location, the base-transformer resource provider, the type-adapter map, the
 * adapter-factory set and the type-alias map. It passes them to the module method, which registers
 * every entry on a builder of the location's base transformer. A null result is turned into an
 * exception.
 */
package com.jallevo.networking;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import java.util.Map;
import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSessionNetworkingModule_ProvideTransformerFactory
    implements Factory<Transformer> {
  private final Provider<ServiceLocation> locationProvider;

  private final Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider;

  /**
   * Supplies the map from class to its TypeAdapter. Each entry becomes one addTypeAdapter call.
   */
  private final Provider<Map<Class<?>, TypeAdapter<?>>> typeAdapterProvidersMapProvider;

  /**
   * Supplies the set of adapter factories. Each element is registered once, in the set's iteration
   * order.
   */
  private final Provider<Set<TypeAdapterFactory>> factoriesProvider;

  /**
   * Supplies the map from a class to its alias class, registered last, after the adapters and
   * factories.
   */
  private final Provider<Map<Class<?>, Class<?>>> typeAliasesMapProvider;

  private UserSessionNetworkingModule_ProvideTransformerFactory(
      Provider<ServiceLocation> locationProvider,
      Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider,
      Provider<Map<Class<?>, TypeAdapter<?>>> typeAdapterProvidersMapProvider,
      Provider<Set<TypeAdapterFactory>> factoriesProvider,
      Provider<Map<Class<?>, Class<?>>> typeAliasesMapProvider) {
    this.locationProvider = locationProvider;
    this.transformerProvider = transformerProvider;
    this.typeAdapterProvidersMapProvider = typeAdapterProvidersMapProvider;
    this.factoriesProvider = factoriesProvider;
    this.typeAliasesMapProvider = typeAliasesMapProvider;
  }

  @Override
  public Transformer get() {
    // All three collections are fetched anew on every call. A transformer built later sees
    // whatever the Providers hold at that time, and empty collections just leave the base
    // configuration unchanged.
    return provideTransformer(locationProvider.get(), transformerProvider.get(), typeAdapterProvidersMapProvider.get(), factoriesProvider.get(), typeAliasesMapProvider.get());
  }

  public static UserSessionNetworkingModule_ProvideTransformerFactory create(
      Provider<ServiceLocation> locationProvider,
      Provider<ResourceProvider<ServiceLocation, Transformer>> transformerProvider,
      Provider<Map<Class<?>, TypeAdapter<?>>> typeAdapterProvidersMapProvider,
      Provider<Set<TypeAdapterFactory>> factoriesProvider,
      Provider<Map<Class<?>, Class<?>>> typeAliasesMapProvider) {
    // Static entry point for creating the factory, because the constructor is private.
    return new UserSessionNetworkingModule_ProvideTransformerFactory(locationProvider, transformerProvider, typeAdapterProvidersMapProvider, factoriesProvider, typeAliasesMapProvider);
  }

  public static Transformer provideTransformer(ServiceLocation location,
      ResourceProvider<ServiceLocation, Transformer> transformerProvider,
      Map<Class<?>, TypeAdapter<?>> typeAdapterProvidersMap,
      Set<TypeAdapterFactory> factories,
      Map<Class<?>, Class<?>> typeAliasesMap) {
    // A null from the module method is turned into a NullPointerException here, so the composer
    // factory never receives a null transformer.
    return Preconditions.checkNotNull(
        UserSessionNetworkingModule.provideTransformer(location, transformerProvider, typeAdapterProvidersMap, factories, typeAliasesMap));
  }
}
