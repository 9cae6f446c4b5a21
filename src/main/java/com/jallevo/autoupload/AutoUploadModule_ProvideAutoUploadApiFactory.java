/*
 * Supplies an AutoUploadApi on demand: get pulls an ApiComposer from the stored provider and
 * passes it to the static provideAutoUploadApi, which delegates to AutoUploadModule. No instance
 * is cached, so each get call asks the provider again.
 */
package com.jallevo.autoupload;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoUploadModule_ProvideAutoUploadApiFactory implements Factory<AutoUploadApi> {
  private final Provider<ApiComposer> composerProvider;

  public AutoUploadModule_ProvideAutoUploadApiFactory(Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public AutoUploadApi get() {
    return provideAutoUploadApi(composerProvider.get());
  }

  public static AutoUploadModule_ProvideAutoUploadApiFactory create(
      Provider<ApiComposer> composerProvider) {
    return new AutoUploadModule_ProvideAutoUploadApiFactory(composerProvider);
  }

  public static AutoUploadApi provideAutoUploadApi(ApiComposer composer) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands a null
    // API to its caller.
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.provideAutoUploadApi(composer));
  }
}
