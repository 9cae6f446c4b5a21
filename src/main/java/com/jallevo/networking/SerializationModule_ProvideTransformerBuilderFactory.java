/*
 * Dagger Factory for the @Global Transformer.Builder that routes through the static
 * SerializationModule.provideTransformerBuilder. That method forwards to the Companion, so this
 * factory produces the same pre-filled builder as the Companion-based factory. It keeps three
 * providers and builds a fresh factory object on each create() call.
 */
package com.jallevo.networking;

import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import java.util.Map;
import java.util.Set;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SerializationModule_ProvideTransformerBuilderFactory implements Factory<Transformer.Builder> {
  private final Provider<Map<Class<?>, TypeAdapter<?>>> typeAdapterProvidersMapProvider;

  private final Provider<Set<TypeAdapterFactory>> factoriesProvider;

  private final Provider<Map<Class<?>, Class<?>>> typeAliasesMapProvider;

  @Override
  public Transformer.Builder get() {
    // The map, the set and the alias map are fetched at this point, not when the factory is
    // created. With an empty map and set, the result is a builder from Transformer.create() with
    // nothing registered.
    return provideTransformerBuilder(typeAdapterProvidersMapProvider.get(), factoriesProvider.get(), typeAliasesMapProvider.get());
  }

  private SerializationModule_ProvideTransformerBuilderFactory(Provider<Map<Class<?>, TypeAdapter<?>>> typeAdapterProvidersMapProvider, Provider<Set<TypeAdapterFactory>> factoriesProvider, Provider<Map<Class<?>, Class<?>>> typeAliasesMapProvider) {
    this.typeAdapterProvidersMapProvider = typeAdapterProvidersMapProvider;
    this.factoriesProvider = factoriesProvider;
    this.typeAliasesMapProvider = typeAliasesMapProvider;
  }

  public static SerializationModule_ProvideTransformerBuilderFactory create(
      Provider<Map<Class<?>, TypeAdapter<?>>> typeAdapterProvidersMapProvider,
      Provider<Set<TypeAdapterFactory>> factoriesProvider,
      Provider<Map<Class<?>, Class<?>>> typeAliasesMapProvider) {
    return new SerializationModule_ProvideTransformerBuilderFactory(typeAdapterProvidersMapProvider, factoriesProvider, typeAliasesMapProvider);
  }

  public static Transformer.Builder provideTransformerBuilder(
      Map<Class<?>, TypeAdapter<?>> typeAdapterProvidersMap, Set<TypeAdapterFactory> factories,
      Map<Class<?>, Class<?>> typeAliasesMap) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // a builder.
    return Preconditions.checkNotNullFromProvides(SerializationModule.provideTransformerBuilder(typeAdapterProvidersMap, factories, typeAliasesMap));
  }
}
