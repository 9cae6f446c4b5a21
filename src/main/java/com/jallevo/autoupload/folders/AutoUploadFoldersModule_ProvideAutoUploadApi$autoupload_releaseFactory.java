/*
 * Supplies the AutoUploadApi binding through the static method on AutoUploadFoldersModule itself
 * rather than its Companion, building it from an ApiComposer resolved on each get().
 */
package com.jallevo.autoupload.folders;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoUploadFoldersModule_ProvideAutoUploadApi$autoupload_releaseFactory implements Factory<AutoUploadApi> {
  private final Provider<ApiComposer> composerProvider;

  private AutoUploadFoldersModule_ProvideAutoUploadApi$autoupload_releaseFactory(
      Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public AutoUploadApi get() {
    return provideAutoUploadApi$autoupload_release(composerProvider.get());
  }

  public static AutoUploadFoldersModule_ProvideAutoUploadApi$autoupload_releaseFactory create(
      Provider<ApiComposer> composerProvider) {
    return new AutoUploadFoldersModule_ProvideAutoUploadApi$autoupload_releaseFactory(composerProvider);
  }

  public static AutoUploadApi provideAutoUploadApi$autoupload_release(ApiComposer composer) {
    // A null API from the module method is rejected here with NullPointerException, so injection
    // fails immediately.
    return Preconditions.checkNotNullFromProvides(AutoUploadFoldersModule.provideAutoUploadApi$autoupload_release(composer));
  }
}
