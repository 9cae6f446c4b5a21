/*
 * Dagger Factory for the request-body TypeAdapter, reached through the static SerializationModule
 * method, which forwards to the Companion for RequestBodyTypeAdapter.INSTANCE.
 */
package com.jallevo.networking;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SerializationModule_AddRequestBodyTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return addRequestBodyTypeAdapter();
  }

  public static TypeAdapter<?> addRequestBodyTypeAdapter() {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // here, rather than letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(SerializationModule.addRequestBodyTypeAdapter());
  }

  public static SerializationModule_AddRequestBodyTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    static final SerializationModule_AddRequestBodyTypeAdapterFactory INSTANCE =
        new SerializationModule_AddRequestBodyTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
