/*
 * Declares three collections that may be left empty: type adapters, adapter factories and type
 * aliases. It builds the single global Transformer from them. The built-in adapters for request
 * bodies and coordinates, and the timestamp date factory, are registered before any contributed
 * entries.
 */
package com.jallevo.networking.serialization;

import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.Coordinates;
import com.jallevo.networking.client.RequestBody;
import com.jallevo.networking.serialization.adapters.TimestampDateTypeAdapterFactory;

import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

@dagger.Module
public abstract class SerializationModule {

    /**
     * Multibinds declarations let these sets and maps be injected even when no module contributes
     * to them, in which case they arrive empty.
     */
    @TypeAdapterFactories
    @Multibinds
    abstract Set<TypeAdapterFactory> bindTypeAdapterFactories();

    @TypeAdapters
    @Multibinds
    abstract Map<Class<?>, TypeAdapter<?>> bindTypeAdapters();

    @TypeAliases
    @Multibinds
    abstract Map<Class<?>, Class<?>> declareTypeAliasMap();

    @Provides
    @Singleton
    @Global
    static Transformer provideTransformer(
            @TypeAdapters Map<Class<?>, TypeAdapter<?>> typeAdapterProvidersMap,
            @TypeAdapterFactories Set<TypeAdapterFactory> factories,
            @TypeAliases Map<Class<?>, Class<?>> typeAliasesMap
    ) {
        // The built-ins are added first. Contributed adapters, then factories, then aliases follow
        // in the iteration order of their map or set. Which of two registrations for the same
        // class takes effect is up to Transformer.Builder.
        Transformer.Builder transformer = Transformer.create();
        transformer.addTypeAdapter(RequestBody.class, new RequestBodyTypeAdapter());
        transformer.addTypeAdapter(Coordinates.class, new CoordinatesTypeAdapter());
        transformer.addTypeAdapterFactory(new TimestampDateTypeAdapterFactory());

        for (Map.Entry<Class<?>, TypeAdapter<?>> entry : typeAdapterProvidersMap.entrySet()) {
            transformer.addTypeAdapter(entry.getKey(), entry.getValue());
        }

        for (TypeAdapterFactory factory : factories) {
            transformer.addTypeAdapterFactory(factory);
        }

        for (Map.Entry<Class<?>, Class<?>> typeEntry : typeAliasesMap.entrySet()) {
            transformer.addTypeAlias(typeEntry.getKey(), typeEntry.getValue());
        }

        // Each call builds a new Transformer. Singleton scoping is what limits this to one
        // instance for the component.
        return transformer.build();
    }

}
