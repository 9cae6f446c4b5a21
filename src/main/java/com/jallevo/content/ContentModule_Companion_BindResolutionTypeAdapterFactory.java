/*
 * Dagger factory for the ResolutionTypeAdapter binding. A single factory instance, created when
 * InstanceHolder is first loaded by create, returns the adapter from ContentModule.Companion on
 * each get, and checkNotNullFromProvides rejects a null result.
 */
package com.jallevo.content;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_Companion_BindResolutionTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return bindResolutionTypeAdapter();
  }

  public static TypeAdapter<?> bindResolutionTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(ContentModule.Companion.bindResolutionTypeAdapter());
  }

  public static ContentModule_Companion_BindResolutionTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    static final ContentModule_Companion_BindResolutionTypeAdapterFactory INSTANCE = new ContentModule_Companion_BindResolutionTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
