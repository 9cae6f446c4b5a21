/*
 * Supplies the Transformer to the dependency graph by fetching the three collections from their
 * providers and passing them to SerializationModule.provideTransformer. The static create method
 * builds an instance around the providers. provideInstance resolves the providers, and
 * proxyProvideTransformer makes the call and rejects a null result. State is limited to the three
 * final provider fields set once in the constructor.
 */
package com.jallevo.networking.serialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SerializationModule_ProvideTransformerFactory
        implements Factory<Transformer> {
    /**
     * Providers are held rather than values, so each collection is fetched only when get runs and
     * reflects its bindings at that moment.
     */
    private final Provider<Map<Class<?>, TypeAdapter<?>>> typeAdapterProvidersMapProvider;

    private final Provider<Set<TypeAdapterFactory>> factoriesProvider;

    private final Provider<Map<Class<?>, Class<?>>> typeAliasesMapProvider;

    public SerializationModule_ProvideTransformerFactory(
            Provider<Map<Class<?>, TypeAdapter<?>>> typeAdapterProvidersMapProvider,
            Provider<Set<TypeAdapterFactory>> factoriesProvider,
            Provider<Map<Class<?>, Class<?>>> typeAliasesMapProvider) {
        this.typeAdapterProvidersMapProvider = typeAdapterProvidersMapProvider;
        this.factoriesProvider = factoriesProvider;
        this.typeAliasesMapProvider = typeAliasesMapProvider;
    }

    /**
     * Nothing is cached here. Each call fetches the collections again and builds a new
     * Transformer, so any single-instance behavior has to come from whatever wraps this factory.
     */
    @Override
    public Transformer get() {
        return provideInstance(
                typeAdapterProvidersMapProvider, factoriesProvider, typeAliasesMapProvider);
    }

    public static Transformer provideInstance(
            Provider<Map<Class<?>, TypeAdapter<?>>> typeAdapterProvidersMapProvider,
            Provider<Set<TypeAdapterFactory>> factoriesProvider,
            Provider<Map<Class<?>, Class<?>>> typeAliasesMapProvider) {
        // The providers are resolved in parameter order: adapters first, then factories, then
        // aliases.
        return proxyProvideTransformer(
                typeAdapterProvidersMapProvider.get(),
                factoriesProvider.get(),
                typeAliasesMapProvider.get());
    }

    public static SerializationModule_ProvideTransformerFactory create(
            Provider<Map<Class<?>, TypeAdapter<?>>> typeAdapterProvidersMapProvider,
            Provider<Set<TypeAdapterFactory>> factoriesProvider,
            Provider<Map<Class<?>, Class<?>>> typeAliasesMapProvider) {
        return new SerializationModule_ProvideTransformerFactory(
                typeAdapterProvidersMapProvider, factoriesProvider, typeAliasesMapProvider);
    }

    public static Transformer proxyProvideTransformer(
            Map<Class<?>, TypeAdapter<?>> typeAdapterProvidersMap,
            Set<TypeAdapterFactory> factories,
            Map<Class<?>, Class<?>> typeAliasesMap) {
        // provideTransformer is not marked nullable, so a null return becomes a
        // NullPointerException carrying this message instead of reaching the graph.
        return Preconditions.checkNotNull(
                SerializationModule.provideTransformer(
                        typeAdapterProvidersMap, factories, typeAliasesMap),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
