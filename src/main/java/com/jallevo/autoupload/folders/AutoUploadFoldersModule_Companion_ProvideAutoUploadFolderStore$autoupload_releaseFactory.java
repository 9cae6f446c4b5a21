/*
 * Supplies the AutoUploadFolderStore binding from the module's Companion, passing it both a
 * Context and a SharedPrefsAutoUploadFolderStore. Both providers are resolved on every get().
 * Which store comes back, and whether it is shared, therefore depends on the Companion method and
 * on the providers' scoping.
 */
package com.jallevo.autoupload.folders;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoUploadFoldersModule_Companion_ProvideAutoUploadFolderStore$autoupload_releaseFactory implements Factory<AutoUploadFolderStore> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsAutoUploadFolderStore> implProvider;

  private AutoUploadFoldersModule_Companion_ProvideAutoUploadFolderStore$autoupload_releaseFactory(
      Provider<Context> contextProvider,
      Provider<SharedPrefsAutoUploadFolderStore> implProvider) {
    this.contextProvider = contextProvider;
    this.implProvider = implProvider;
  }

  @Override
  public AutoUploadFolderStore get() {
    return provideAutoUploadFolderStore$autoupload_release(contextProvider.get(), implProvider.get());
  }

  public static AutoUploadFoldersModule_Companion_ProvideAutoUploadFolderStore$autoupload_releaseFactory create(
      Provider<Context> contextProvider,
      Provider<SharedPrefsAutoUploadFolderStore> implProvider) {
    return new AutoUploadFoldersModule_Companion_ProvideAutoUploadFolderStore$autoupload_releaseFactory(contextProvider, implProvider);
  }

  public static AutoUploadFolderStore provideAutoUploadFolderStore$autoupload_release(
      Context context, SharedPrefsAutoUploadFolderStore impl) {
    // A null result from the Companion method becomes a NullPointerException here, so consumers
    // never receive a null store.
    return Preconditions.checkNotNullFromProvides(AutoUploadFoldersModule.Companion.provideAutoUploadFolderStore$autoupload_release(context, impl));
  }
}
