package com.jallevo.utils.imageloading;

import com.jallevo.networking.api.ApiComposer;

import unnamed.a02;
import unnamed.gt4;
import unnamed.wn4;

/**
 * Supplies the ContactAvatarApi that PCloudImagingModule's companion builds from an ApiComposer.
 */
public final class PCloudImagingModule_Companion_ProvideContactAvatarApi$images_releaseFactory implements a02<ContactAvatarApi> {
  private final gt4<ApiComposer> composerProvider;

  public PCloudImagingModule_Companion_ProvideContactAvatarApi$images_releaseFactory(
      gt4<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public ContactAvatarApi get() {
    // The composer is fetched from its provider on every get(), and the module method is called
    // again each time.
    return provideContactAvatarApi$images_release(composerProvider.get());
  }

  public static PCloudImagingModule_Companion_ProvideContactAvatarApi$images_releaseFactory create(
      gt4<ApiComposer> composerProvider) {
    return new PCloudImagingModule_Companion_ProvideContactAvatarApi$images_releaseFactory(composerProvider);
  }

  public static ContactAvatarApi provideContactAvatarApi$images_release(ApiComposer composer) {
    return wn4.e(PCloudImagingModule.Companion.provideContactAvatarApi$images_release(composer));
  }
}
