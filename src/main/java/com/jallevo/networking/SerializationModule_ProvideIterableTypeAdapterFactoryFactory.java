/*
 * Dagger Factory for the iterable TypeAdapterFactory via the static SerializationModule method,
 * which forwards to the Companion and returns IterableTypeAdapterFactory.INSTANCE.
 */
package com.jallevo.networking;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SerializationModule_ProvideIterableTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideIterableTypeAdapterFactory();
  }

  public static SerializationModule_ProvideIterableTypeAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideIterableTypeAdapterFactory() {
    // Gives the same result as the Companion-based factory; a null from the module method would
    // make checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SerializationModule.provideIterableTypeAdapterFactory());
  }

  public static final class InstanceHolder {
    static final SerializationModule_ProvideIterableTypeAdapterFactoryFactory INSTANCE =
        new SerializationModule_ProvideIterableTypeAdapterFactoryFactory();

    private InstanceHolder() {
    }
  }
}
