/*
 * Stateless provider of the timestamp date type adapter factory. create() returns one shared
 * instance built lazily, and each get() calls SerializationModule's static method again. A null
 * result is rejected through checkNotNullFromProvides.
 */
package com.jallevo.networking;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SerializationModule_ProvideTimestampDateTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {

    /**
     * The JVM initialises the holder on its first use, which happens in the first create() call.
     * That gives lazy, thread-safe creation without explicit locking.
     */
    public static final class InstanceHolder {
        private static final SerializationModule_ProvideTimestampDateTypeAdapterFactoryFactory INSTANCE = new SerializationModule_ProvideTimestampDateTypeAdapterFactoryFactory();

        private InstanceHolder() {
        }
    }

    public static SerializationModule_ProvideTimestampDateTypeAdapterFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TypeAdapterFactory provideTimestampDateTypeAdapterFactory() {
        return Preconditions.checkNotNullFromProvides(SerializationModule.provideTimestampDateTypeAdapterFactory());
    }

    @Override
    public TypeAdapterFactory get() {
        // Nothing is cached here, so repeated get() calls return whatever the module method
        // returns each time.
        return provideTimestampDateTypeAdapterFactory();
    }
}
