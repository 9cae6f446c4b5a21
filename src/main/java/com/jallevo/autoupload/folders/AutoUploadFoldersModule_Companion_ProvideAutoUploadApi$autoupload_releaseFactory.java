/*
 * Supplies the AutoUploadApi binding declared on the module's Companion object, building it from
 * an ApiComposer that is resolved on each get() call.
 */
package com.jallevo.autoupload.folders;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoUploadFoldersModule_Companion_ProvideAutoUploadApi$autoupload_releaseFactory implements Factory<AutoUploadApi> {
  private final Provider<ApiComposer> composerProvider;

  private AutoUploadFoldersModule_Companion_ProvideAutoUploadApi$autoupload_releaseFactory(
      Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public AutoUploadApi get() {
    return provideAutoUploadApi$autoupload_release(composerProvider.get());
  }

  public static AutoUploadFoldersModule_Companion_ProvideAutoUploadApi$autoupload_releaseFactory create(
      Provider<ApiComposer> composerProvider) {
    return new AutoUploadFoldersModule_Companion_ProvideAutoUploadApi$autoupload_releaseFactory(composerProvider);
  }

  public static AutoUploadApi provideAutoUploadApi$autoupload_release(ApiComposer composer) {
    // checkNotNullFromProvides throws NullPointerException when the Companion method returns null,
    // so a missing API fails at injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(AutoUploadFoldersModule.Companion.provideAutoUploadApi$autoupload_release(composer));
  }
}
