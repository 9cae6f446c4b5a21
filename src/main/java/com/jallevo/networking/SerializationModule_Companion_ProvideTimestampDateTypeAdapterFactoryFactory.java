package com.jallevo.networking;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory shared through a holder class that is initialised on the first create(). Each
 * get() calls SerializationModule.Companion again and passes the result through Preconditions.checkNotNullFromProvides.
 */
public final class SerializationModule_Companion_ProvideTimestampDateTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {

    public static final class InstanceHolder {
        private static final SerializationModule_Companion_ProvideTimestampDateTypeAdapterFactoryFactory INSTANCE = new SerializationModule_Companion_ProvideTimestampDateTypeAdapterFactoryFactory();

        private InstanceHolder() {
        }
    }

    public static SerializationModule_Companion_ProvideTimestampDateTypeAdapterFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TypeAdapterFactory provideTimestampDateTypeAdapterFactory() {
        return Preconditions.checkNotNullFromProvides(SerializationModule.Companion.provideTimestampDateTypeAdapterFactory());
    }

    @Override
    public TypeAdapterFactory get() {
        return provideTimestampDateTypeAdapterFactory();
    }
}
