package com.jallevo.autoupload;

import com.jallevo.networking.api.ApiComposer;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

/**
 * Builds the AutoUploadApi from an ApiComposer through AutoUploadModule.
 */
public final class AutoUploadModule_ProvideAutoUploadApiFactory implements gv3<AutoUploadApi> {
  private final mv3<ApiComposer> composerProvider;

  public AutoUploadModule_ProvideAutoUploadApiFactory(mv3<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public AutoUploadApi get() {
    // The composer is fetched again on every get(), so each call goes back to the module.
    return provideAutoUploadApi(composerProvider.get());
  }

  public static AutoUploadModule_ProvideAutoUploadApiFactory create(
      mv3<ApiComposer> composerProvider) {
    return new AutoUploadModule_ProvideAutoUploadApiFactory(composerProvider);
  }

  public static AutoUploadApi provideAutoUploadApi(ApiComposer composer) {
    return jv3.e(AutoUploadModule.provideAutoUploadApi(composer));
  }
}
