/*
 * Dagger Factory for the hex byte-string TypeAdapter; get() and the static helper both end at
 * HexByteStringTypeAdapter.INSTANCE, going through SerializationModule and its Companion.
 */
package com.jallevo.networking;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SerializationModule_AddHexByteStringTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return addHexByteStringTypeAdapter();
  }

  public static TypeAdapter<?> addHexByteStringTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(SerializationModule.addHexByteStringTypeAdapter());
  }

  public static SerializationModule_AddHexByteStringTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller shares one
   * factory without any locking.
   */
  public static final class InstanceHolder {
    static final SerializationModule_AddHexByteStringTypeAdapterFactory INSTANCE =
        new SerializationModule_AddHexByteStringTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
