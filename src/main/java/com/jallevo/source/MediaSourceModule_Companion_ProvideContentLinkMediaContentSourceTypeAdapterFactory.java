/*
 * Dependency-injection factory, itself a lazily created singleton, that hands out the shared
 * content-link type adapter.
 */
package com.jallevo.source;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaSourceModule_Companion_ProvideContentLinkMediaContentSourceTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  /**
   * The holder class delays creating the factory until create() first touches it, and from then on
   * create() returns that same factory.
   */
  public static final class InstanceHolder {
    static final MediaSourceModule_Companion_ProvideContentLinkMediaContentSourceTypeAdapterFactory INSTANCE = new MediaSourceModule_Companion_ProvideContentLinkMediaContentSourceTypeAdapterFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public TypeAdapter<?> get() {
    return provideContentLinkMediaContentSourceTypeAdapter();
  }

  public static MediaSourceModule_Companion_ProvideContentLinkMediaContentSourceTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapter<?> provideContentLinkMediaContentSourceTypeAdapter() {
    // The cast widens the adapter to a raw TypeAdapter, and checkNotNull guards against a null
    // result from the module.
    return (TypeAdapter) Preconditions.checkNotNull(MediaSourceModule.Companion.provideContentLinkMediaContentSourceTypeAdapter());
  }
}
