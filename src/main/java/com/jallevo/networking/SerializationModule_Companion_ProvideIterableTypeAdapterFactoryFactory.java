/*
 * Dagger Factory for the IterableTypeAdapterFactory contributed to the @TypeAdapterFactories set;
 * it asks the Companion directly and returns IterableTypeAdapterFactory.INSTANCE.
 */
package com.jallevo.networking;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SerializationModule_Companion_ProvideIterableTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideIterableTypeAdapterFactory();
  }

  public static SerializationModule_Companion_ProvideIterableTypeAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideIterableTypeAdapterFactory() {
    // checkNotNullFromProvides turns a null from the Companion into a NullPointerException, so the
    // factories set handed to provideTransformerBuilder never holds a null from this binding.
    return Preconditions.checkNotNullFromProvides(SerializationModule.Companion.provideIterableTypeAdapterFactory());
  }

  public static final class InstanceHolder {
    static final SerializationModule_Companion_ProvideIterableTypeAdapterFactoryFactory INSTANCE =
        new SerializationModule_Companion_ProvideIterableTypeAdapterFactoryFactory();

    private InstanceHolder() {
    }
  }
}
