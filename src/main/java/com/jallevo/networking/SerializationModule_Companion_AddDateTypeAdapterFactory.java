/*
 * Dagger Factory that supplies SafeTimestampDateTypeAdapter.INSTANCE by calling the Companion
 * directly, skipping the static forwarder on SerializationModule; both routes return the same
 * object.
 */
package com.jallevo.networking;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SerializationModule_Companion_AddDateTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return addDateTypeAdapter();
  }

  public static TypeAdapter<?> addDateTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(SerializationModule.Companion.addDateTypeAdapter());
  }

  /**
   * The factory holds no state, so create() hands out the one holder-held instance instead of
   * allocating a new factory.
   */
  public static SerializationModule_Companion_AddDateTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    static final SerializationModule_Companion_AddDateTypeAdapterFactory INSTANCE =
        new SerializationModule_Companion_AddDateTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
