/*
 * Dagger Factory that returns RequestBodyTypeAdapter.INSTANCE through
 * SerializationModule.Companion, so repeated get() calls always yield that one shared adapter.
 */
package com.jallevo.networking;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SerializationModule_Companion_AddRequestBodyTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return addRequestBodyTypeAdapter();
  }

  public static TypeAdapter<?> addRequestBodyTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(SerializationModule.Companion.addRequestBodyTypeAdapter());
  }

  public static SerializationModule_Companion_AddRequestBodyTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder lazily, on first access from create(), which gives one shared
   * factory instance.
   */
  public static final class InstanceHolder {
    static final SerializationModule_Companion_AddRequestBodyTypeAdapterFactory INSTANCE =
        new SerializationModule_Companion_AddRequestBodyTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
