/*
 * Declares the dependency-injection bindings for the networking serialization layer. Abstract
 * methods name the qualified maps and sets of type adapters, adapter factories, per-location
 * providers and type aliases that the graph contributes. Static methods supply the built-in
 * adapters and the global Transformer.Builder. Every static method forwards to the single
 * Companion instance, which holds the real bodies, so both entry points yield the same objects.
 * provideTransformerBuilder folds the collected adapters, aliases and factories into one builder,
 * and TransformerProvider later extends that builder per ServiceLocation before building.
 */
package com.jallevo.networking;

import com.jallevo.account.ResourceProvider;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.HexByteStringTypeAdapter;
import com.jallevo.networking.serialization.IterableTypeAdapterFactory;
import com.jallevo.networking.serialization.SafeTimestampDateTypeAdapter;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.TypeAdapters;
import com.jallevo.networking.serialization.TypeAliases;

import java.util.Map;
import java.util.Set;

public abstract class SerializationModule {

    /**
     * The only Companion instance, guaranteed by its private constructor, so every static provider
     * method below runs the same bodies.
     */
    public static final Companion Companion = new Companion();

    @TypeAdapters
    public abstract Map<Class<?>, TypeAdapter<?>> bindTypeAdapters();

    @TypeAdapterFactories
    public abstract Set<TypeAdapterFactory> bindTypeAdapterFactories();


    @TypeAdapters
    public abstract Set<ResourceProvider<ServiceLocation,TypeAdapterFactory>> bindTypeAdapterFactoryProviders();

    @TypeAdapters
    public abstract Map<Class<?>, ResourceProvider<ServiceLocation, TypeAdapter<?>>> bindTypeAdapterProviders();

    /**
     * Binds TransformerProvider as the per-ServiceLocation source of Transformer instances.
     */
    public abstract ResourceProvider<ServiceLocation, Transformer> bindTransformerProvider$operations_release(TransformerProvider provider);

    @TypeAliases
    public abstract Map<Class<?>, Class<?>> declareTypeAliasMap();

    @Global
    public static Transformer.Builder provideTransformerBuilder(
            @TypeAdapters Map<Class<?>, TypeAdapter<?>> typeAdapterProvidersMap,
            @TypeAdapterFactories Set<TypeAdapterFactory> factories,
            @TypeAliases Map<Class<?>, Class<?>> typeAliasesMap) {
        return Companion.provideTransformerBuilder(typeAdapterProvidersMap, factories, typeAliasesMap);
    }

    @TypeAdapterFactories
    public static TypeAdapterFactory provideIterableTypeAdapterFactory(){
        return Companion.provideIterableTypeAdapterFactory();
    }

    @TypeAdapters
    public static TypeAdapter<?> addDateTypeAdapter() {
        return Companion.addDateTypeAdapter();
    }

    @TypeAdapters
    public static TypeAdapter<?> addHexByteStringTypeAdapter() {
        return Companion.addHexByteStringTypeAdapter();
    }


    @TypeAdapters
    public static TypeAdapter<?> addRequestBodyTypeAdapter(){
        return Companion.addRequestBodyTypeAdapter();
    }

    public static final class Companion {

        private Companion() {
        }

        @Global
        public final Transformer.Builder provideTransformerBuilder(
                @TypeAdapters Map<Class<?>, TypeAdapter<?>> typeAdapterProvidersMap,
                @TypeAdapterFactories Set<TypeAdapterFactory> factories,
                @TypeAliases Map<Class<?>, Class<?>> typeAliasesMap) {
            // Registration order is adapters, then aliases, then factories; within each group the
            // order is whatever the injected map or set iterates in. Empty inputs leave the
            // builder with nothing added.
            Transformer.Builder builder = Transformer.create();
            for (Map.Entry<Class<?>, TypeAdapter<?>> entry : typeAdapterProvidersMap.entrySet()) {
                builder.addTypeAdapter(entry.getKey(), entry.getValue());
            }

            for (Map.Entry<Class<?>, Class<?>> entry : typeAliasesMap.entrySet()) {
                builder.addTypeAlias(entry.getKey(), entry.getValue());
            }

            for (TypeAdapterFactory factory : factories) {
                builder.addTypeAdapterFactory(factory);
            }
            // Returned unbuilt so that TransformerProvider can append per-location factories and
            // adapters before calling build().
            return builder;
        }

        @TypeAdapterFactories
        public final TypeAdapterFactory provideIterableTypeAdapterFactory(){
            // Each of these methods returns a shared INSTANCE, so every binding that asks for it
            // receives the same object.
            return IterableTypeAdapterFactory.INSTANCE;
        }

        @TypeAdapters
        public final TypeAdapter<?> addDateTypeAdapter() {
            return SafeTimestampDateTypeAdapter.INSTANCE;
        }

        @TypeAdapters
        public final TypeAdapter<?> addHexByteStringTypeAdapter() {
            return HexByteStringTypeAdapter.INSTANCE;
        }

        @TypeAdapters
        public final TypeAdapter<?> addRequestBodyTypeAdapter(){
            return RequestBodyTypeAdapter.INSTANCE;
        }
    }
}
