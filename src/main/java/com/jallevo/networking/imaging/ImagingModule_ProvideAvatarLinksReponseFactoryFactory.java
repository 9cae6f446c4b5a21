/*
 * Dagger Factory that hands out the avatar link type adapter factory from ImagingModule and
 * rejects a null result. It keeps no state, so create returns one shared instance held in a nested
 * holder class.
 */
package com.jallevo.networking.imaging;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImagingModule_ProvideAvatarLinksReponseFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideAvatarLinksReponseFactory();
  }

  public static ImagingModule_ProvideAvatarLinksReponseFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideAvatarLinksReponseFactory() {
    return Preconditions.checkNotNull(
        ImagingModule.provideAvatarLinksReponseFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialized only on first access to INSTANCE, which gives a lazy singleton
   * that JVM class initialization makes thread-safe.
   */
  private static final class InstanceHolder {
    private static final ImagingModule_ProvideAvatarLinksReponseFactoryFactory INSTANCE = new ImagingModule_ProvideAvatarLinksReponseFactoryFactory();
  }
}
