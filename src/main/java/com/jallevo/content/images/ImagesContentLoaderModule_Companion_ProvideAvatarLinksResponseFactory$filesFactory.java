/*
 * Dagger factory that hands out the single AvatarLinkResponseTypeAdapterFactory instance through
 * the module's companion. The factory holds no state, so create returns one shared instance kept
 * in InstanceHolder. The JVM initializes that holder class only when it is first used.
 */
package com.jallevo.content.images;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImagesContentLoaderModule_Companion_ProvideAvatarLinksResponseFactory$filesFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideAvatarLinksResponseFactory$files();
  }

  public static ImagesContentLoaderModule_Companion_ProvideAvatarLinksResponseFactory$filesFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideAvatarLinksResponseFactory$files() {
    // checkNotNullFromProvides fails if the module method returns null, instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(ImagesContentLoaderModule.Companion.provideAvatarLinksResponseFactory$files());
  }

  public static final class InstanceHolder {
    static final ImagesContentLoaderModule_Companion_ProvideAvatarLinksResponseFactory$filesFactory INSTANCE = new ImagesContentLoaderModule_Companion_ProvideAvatarLinksResponseFactory$filesFactory();

    private InstanceHolder() {
    }
  }
}
