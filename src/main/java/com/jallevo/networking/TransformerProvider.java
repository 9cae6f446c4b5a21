/*
 * Supplies one Transformer per ServiceLocation by delegating lookups to a ResourceContainer whose
 * loader builds the Transformer. The loader starts from the @Global builder, which the module
 * fills with the global adapters, aliases and factories. It then adds the factories and adapters
 * that the per-location providers return for that location, and builds the result.
 */
package com.jallevo.networking;

import com.jallevo.account.ResourceContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.TypeAdapters;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class TransformerProvider implements ResourceProvider<ServiceLocation, Transformer> {

    private final Provider<Transformer.Builder> builder;
    private final ResourceContainer<ServiceLocation, Transformer> delegate;

    public TransformerProvider(@Global Provider<Transformer.Builder> builder,
                               @TypeAdapterFactories Set<ResourceProvider<ServiceLocation,TypeAdapterFactory>> adapterFactoryProviders,
                               @TypeAdapters Map<Class<?>, ResourceProvider<ServiceLocation, TypeAdapter<?>>> typeAdapterProviders) {
        this.builder = builder;
        this.delegate = new ResourceContainer<>((container, location) -> {
            // The builder is requested from the provider inside the loader, so each load asks for
            // one rather than the constructor fetching a single builder up front.
            Transformer.Builder transformerBuilder = builder.get();

            for (ResourceProvider<ServiceLocation, TypeAdapterFactory> provider : adapterFactoryProviders) {
                // Per-location factories go in before per-location adapters. An exception from any
                // provider.get(location) escapes the loader before build() is reached.
                transformerBuilder.addTypeAdapterFactory(provider.get(location));
            }

            for (Map.Entry<Class<?>, ResourceProvider<ServiceLocation, TypeAdapter<?>>> entry : typeAdapterProviders.entrySet()) {
                transformerBuilder.addTypeAdapter(entry.getKey(), entry.getValue().get(location));
            }

            return transformerBuilder.build();
        });
    }

    @Override
    public Transformer get(ServiceLocation key) {
        return delegate.get(key);
    }
}
