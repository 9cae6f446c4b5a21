/*
 * Provides the TypeAdapterFactory for avatar-links responses from PCloudImagingModule.Companion,
 * which needs no inputs. Because there are no dependencies, create() returns one shared factory
 * kept in InstanceHolder, which the JVM initializes on first access. get() still calls the module
 * every time and rejects a null result through checkNotNullFromProvides.
 */
package com.jallevo.utils.imageloading;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PCloudImagingModule_Companion_ProvideAvatarLinksResponseFactory$images_releaseFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideAvatarLinksResponseFactory$images_release();
  }

  public static PCloudImagingModule_Companion_ProvideAvatarLinksResponseFactory$images_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideAvatarLinksResponseFactory$images_release(
      ) {
    return Preconditions.checkNotNullFromProvides(PCloudImagingModule.Companion.provideAvatarLinksResponseFactory$images_release());
  }

  public static final class InstanceHolder {
    private static final PCloudImagingModule_Companion_ProvideAvatarLinksResponseFactory$images_releaseFactory INSTANCE = new PCloudImagingModule_Companion_ProvideAvatarLinksResponseFactory$images_releaseFactory();

    private InstanceHolder() {
    }
  }
}
