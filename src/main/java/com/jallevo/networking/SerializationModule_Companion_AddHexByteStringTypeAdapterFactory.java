/*
 * Dagger Factory that obtains HexByteStringTypeAdapter.INSTANCE straight from
 * SerializationModule.Companion, the same object the
 * SerializationModule_AddHexByteStringTypeAdapterFactory path yields.
 */
package com.jallevo.networking;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SerializationModule_Companion_AddHexByteStringTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return addHexByteStringTypeAdapter();
  }

  public static TypeAdapter<?> addHexByteStringTypeAdapter() {
    // checkNotNullFromProvides rejects a null from the Companion method with a
    // NullPointerException. Callers that need the adapter without a factory object can call this
    // static method directly.
    return Preconditions.checkNotNullFromProvides(SerializationModule.Companion.addHexByteStringTypeAdapter());
  }

  public static SerializationModule_Companion_AddHexByteStringTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    static final SerializationModule_Companion_AddHexByteStringTypeAdapterFactory INSTANCE =
        new SerializationModule_Companion_AddHexByteStringTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
