/*
 * Serves the TypeAdapterFactory from PhotoMapModule.Companion through a stateless Factory; create
 * returns one shared instance.
 */
package com.jallevo.map;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoMapModule_Companion_ProvideLatestImageTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideLatestImageTypeAdapterFactory();
  }

  public static PhotoMapModule_Companion_ProvideLatestImageTypeAdapterFactoryFactory create() {
    // InstanceHolder is only initialized the first time it is touched, so the single factory is
    // created lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideLatestImageTypeAdapterFactory() {
    // Every call yields LatestImageTypeAdapterFactory.INSTANCE; a null would throw instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(PhotoMapModule.Companion.provideLatestImageTypeAdapterFactory());
  }

  public static final class InstanceHolder {
    static final PhotoMapModule_Companion_ProvideLatestImageTypeAdapterFactoryFactory INSTANCE = new PhotoMapModule_Companion_ProvideLatestImageTypeAdapterFactoryFactory();

    private InstanceHolder() {}
  }
}
