/*
 * Supplies the AutoUploadFolderStore binding through the static method on AutoUploadFoldersModule,
 * handing it a Context and a SharedPrefsAutoUploadFolderStore. Both are resolved again on every
 * get(), so any sharing of the store comes from the module method or the providers.
 */
package com.jallevo.autoupload.folders;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoUploadFoldersModule_ProvideAutoUploadFolderStore$autoupload_releaseFactory implements Factory<AutoUploadFolderStore> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsAutoUploadFolderStore> implProvider;

  private AutoUploadFoldersModule_ProvideAutoUploadFolderStore$autoupload_releaseFactory(
      Provider<Context> contextProvider,
      Provider<SharedPrefsAutoUploadFolderStore> implProvider) {
    this.contextProvider = contextProvider;
    this.implProvider = implProvider;
  }

  @Override
  public AutoUploadFolderStore get() {
    return provideAutoUploadFolderStore$autoupload_release(contextProvider.get(), implProvider.get());
  }

  public static AutoUploadFoldersModule_ProvideAutoUploadFolderStore$autoupload_releaseFactory create(
      Provider<Context> contextProvider,
      Provider<SharedPrefsAutoUploadFolderStore> implProvider) {
    return new AutoUploadFoldersModule_ProvideAutoUploadFolderStore$autoupload_releaseFactory(contextProvider, implProvider);
  }

  public static AutoUploadFolderStore provideAutoUploadFolderStore$autoupload_release(
      Context context, SharedPrefsAutoUploadFolderStore impl) {
    // checkNotNullFromProvides turns a null store from the module method into a
    // NullPointerException, so consumers never hold a null store.
    return Preconditions.checkNotNullFromProvides(AutoUploadFoldersModule.provideAutoUploadFolderStore$autoupload_release(context, impl));
  }
}
