/*
 * Produces the AutoUploadFolderStore: get obtains an Android Context and a
 * SharedPrefsAutoUploadFolderStore from their providers and hands both to
 * AutoUploadModule.provideAutoUploadFolderStore. The result is returned as the
 * AutoUploadFolderStore interface, so consumers depend only on that type.
 */
package com.jallevo.autoupload;

import android.content.Context;

import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.autoupload.folderidentification.SharedPrefsAutoUploadFolderStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoUploadModule_ProvideAutoUploadFolderStoreFactory implements Factory<AutoUploadFolderStore> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsAutoUploadFolderStore> implProvider;

  public AutoUploadModule_ProvideAutoUploadFolderStoreFactory(Provider<Context> contextProvider,
      Provider<SharedPrefsAutoUploadFolderStore> implProvider) {
    this.contextProvider = contextProvider;
    this.implProvider = implProvider;
  }

  @Override
  public AutoUploadFolderStore get() {
    // Both providers are queried on every call, in argument order: the context first, then the
    // store implementation.
    return provideAutoUploadFolderStore(contextProvider.get(), implProvider.get());
  }

  public static AutoUploadModule_ProvideAutoUploadFolderStoreFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefsAutoUploadFolderStore> implProvider) {
    return new AutoUploadModule_ProvideAutoUploadFolderStoreFactory(contextProvider, implProvider);
  }

  public static AutoUploadFolderStore provideAutoUploadFolderStore(Context context,
      SharedPrefsAutoUploadFolderStore impl) {
    // A null from the module method raises an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.provideAutoUploadFolderStore(context, impl));
  }
}
