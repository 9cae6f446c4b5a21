/*
 * Dagger Factory that builds the @Global Transformer.Builder. It resolves the adapter map, the
 * factory set and the alias map from their providers and hands them to
 * SerializationModule.Companion.provideTransformerBuilder. Unlike the stateless factories, it
 * holds three providers, and create() allocates a new factory on each call.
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

public final class SerializationModule_Companion_ProvideTransformerBuilderFactory implements Factory<Transformer.Builder> {
  /**
   * Provider of the qualified class-to-adapter map; it and the two fields below are read on every
   * get(), never at construction.
   */
  private final Provider<Map<Class<?>, TypeAdapter<?>>> typeAdapterProvidersMapProvider;

  private final Provider<Set<TypeAdapterFactory>> factoriesProvider;

  private final Provider<Map<Class<?>, Class<?>>> typeAliasesMapProvider;

  @Override
  public Transformer.Builder get() {
    // All three inputs are resolved in argument order before the call. Each get() invokes
    // provideTransformerBuilder again, which calls Transformer.create() each time.
    return provideTransformerBuilder(typeAdapterProvidersMapProvider.get(), factoriesProvider.get(), typeAliasesMapProvider.get());
  }

  private SerializationModule_Companion_ProvideTransformerBuilderFactory(Provider<Map<Class<?>, TypeAdapter<?>>> typeAdapterProvidersMapProvider, Provider<Set<TypeAdapterFactory>> factoriesProvider, Provider<Map<Class<?>, Class<?>>> typeAliasesMapProvider) {
    this.typeAdapterProvidersMapProvider = typeAdapterProvidersMapProvider;
    this.factoriesProvider = factoriesProvider;
    this.typeAliasesMapProvider = typeAliasesMapProvider;
  }

  public static SerializationModule_Companion_ProvideTransformerBuilderFactory create(
      Provider<Map<Class<?>, TypeAdapter<?>>> typeAdapterProvidersMapProvider,
      Provider<Set<TypeAdapterFactory>> factoriesProvider,
      Provider<Map<Class<?>, Class<?>>> typeAliasesMapProvider) {
    return new SerializationModule_Companion_ProvideTransformerBuilderFactory(typeAdapterProvidersMapProvider, factoriesProvider, typeAliasesMapProvider);
  }

  public static Transformer.Builder provideTransformerBuilder(
      Map<Class<?>, TypeAdapter<?>> typeAdapterProvidersMap, Set<TypeAdapterFactory> factories,
      Map<Class<?>, Class<?>> typeAliasesMap) {
    // A null builder from the Companion fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SerializationModule.Companion.provideTransformerBuilder(typeAdapterProvidersMap, factories, typeAliasesMap));
  }
}
