/*
 * Provides ContactAvatarApi by resolving an ApiComposer on each get() and passing it to
 * PCloudImagingModule.Companion. The static provideContactAvatarApi$images_release() can also be
 * called directly with a composer, and it throws through checkNotNullFromProvides if the module
 * returns null.
 */
package com.jallevo.utils.imageloading;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PCloudImagingModule_Companion_ProvideContactAvatarApi$images_releaseFactory implements Factory<ContactAvatarApi> {
  private final Provider<ApiComposer> composerProvider;

  public PCloudImagingModule_Companion_ProvideContactAvatarApi$images_releaseFactory(
      Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public ContactAvatarApi get() {
    return provideContactAvatarApi$images_release(composerProvider.get());
  }

  public static PCloudImagingModule_Companion_ProvideContactAvatarApi$images_releaseFactory create(
      Provider<ApiComposer> composerProvider) {
    return new PCloudImagingModule_Companion_ProvideContactAvatarApi$images_releaseFactory(composerProvider);
  }

  /**
   * The $images_release suffix is part of the Kotlin internal method's name as Java sees it, and
   * the call must match it exactly.
   */
  public static ContactAvatarApi provideContactAvatarApi$images_release(ApiComposer composer) {
    return Preconditions.checkNotNullFromProvides(PCloudImagingModule.Companion.provideContactAvatarApi$images_release(composer));
  }
}
