package com.jallevo.autoupload;

import android.content.Context;

import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.autoupload.folderidentification.SharedPrefsAutoUploadFolderStore;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

/**
 * Supplies the folder store, backed by the shared-preferences implementation.
 */
public final class AutoUploadModule_ProvideAutoUploadFolderStoreFactory implements gv3<AutoUploadFolderStore> {
  private final mv3<Context> contextProvider;

  private final mv3<SharedPrefsAutoUploadFolderStore> implProvider;

  public AutoUploadModule_ProvideAutoUploadFolderStoreFactory(mv3<Context> contextProvider,
      mv3<SharedPrefsAutoUploadFolderStore> implProvider) {
    this.contextProvider = contextProvider;
    this.implProvider = implProvider;
  }

  @Override
  public AutoUploadFolderStore get() {
    // Both the context and the implementation are resolved on every get(), then handed to the
    // module together.
    return provideAutoUploadFolderStore(contextProvider.get(), implProvider.get());
  }

  public static AutoUploadModule_ProvideAutoUploadFolderStoreFactory create(
      mv3<Context> contextProvider, mv3<SharedPrefsAutoUploadFolderStore> implProvider) {
    return new AutoUploadModule_ProvideAutoUploadFolderStoreFactory(contextProvider, implProvider);
  }

  public static AutoUploadFolderStore provideAutoUploadFolderStore(Context context,
      SharedPrefsAutoUploadFolderStore impl) {
    return jv3.e(AutoUploadModule.provideAutoUploadFolderStore(context, impl));
  }
}
