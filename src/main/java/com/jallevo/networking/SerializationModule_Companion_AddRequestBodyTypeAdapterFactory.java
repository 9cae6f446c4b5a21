package com.jallevo.networking;

import com.jallevo.networking.serialization.TypeAdapter;

import unnamed.h9c;
import unnamed.pi5;

/**
 * Request body provider that calls Companion directly. It is stateless, and create() returns the
 * single instance in InstanceHolder.
 */
public final class SerializationModule_Companion_AddRequestBodyTypeAdapterFactory implements pi5<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return addRequestBodyTypeAdapter();
  }

  public static TypeAdapter<?> addRequestBodyTypeAdapter() {
    return h9c.e(SerializationModule.Companion.addRequestBodyTypeAdapter());
  }

  public static SerializationModule_Companion_AddRequestBodyTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM creates INSTANCE lazily, when this holder is first initialized.
   */
  public static final class InstanceHolder {
    static final SerializationModule_Companion_AddRequestBodyTypeAdapterFactory INSTANCE =
        new SerializationModule_Companion_AddRequestBodyTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
