package com.jallevo.networking;

import com.jallevo.networking.serialization.TypeAdapter;

import unnamed.h9c;
import unnamed.pi5;

/**
 * Hex byte string provider that calls Companion directly. It has no fields, so create() can return
 * one shared instance.
 */
public final class SerializationModule_Companion_AddHexByteStringTypeAdapterFactory implements pi5<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return addHexByteStringTypeAdapter();
  }

  public static TypeAdapter<?> addHexByteStringTypeAdapter() {
    return h9c.e(SerializationModule.Companion.addHexByteStringTypeAdapter());
  }

  public static SerializationModule_Companion_AddHexByteStringTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is created once, on the first access to this holder class.
   */
  public static final class InstanceHolder {
    static final SerializationModule_Companion_AddHexByteStringTypeAdapterFactory INSTANCE =
        new SerializationModule_Companion_AddHexByteStringTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
