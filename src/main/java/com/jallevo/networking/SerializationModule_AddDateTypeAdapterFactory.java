/*
 * Dagger Factory that supplies the date TypeAdapter by calling the static
 * SerializationModule.addDateTypeAdapter(), which forwards to the Companion and returns
 * SafeTimestampDateTypeAdapter.INSTANCE.
 */
package com.jallevo.networking;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SerializationModule_AddDateTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return addDateTypeAdapter();
  }

  public static TypeAdapter<?> addDateTypeAdapter() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(SerializationModule.addDateTypeAdapter());
  }

  public static SerializationModule_AddDateTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    static final SerializationModule_AddDateTypeAdapterFactory INSTANCE =
        new SerializationModule_AddDateTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
