/*
 * Creates AutoUploadFolderSubscriptionHandler instances for Dagger, giving each one a lazy wrapper
 * around the folder store provider instead of an already resolved store.
 */
package com.jallevo.autoupload.folders;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class AutoUploadFolderSubscriptionHandler_Factory implements Factory<AutoUploadFolderSubscriptionHandler> {
  private final Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider;

  private AutoUploadFolderSubscriptionHandler_Factory(
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider) {
    this.autoUploadFolderStoreProvider = autoUploadFolderStoreProvider;
  }

  @Override
  public AutoUploadFolderSubscriptionHandler get() {
    // DoubleCheck.lazy defers the store lookup until the handler first calls get() and then caches
    // the result, so each handler resolves the provider at most once.
    return newInstance(DoubleCheck.lazy(autoUploadFolderStoreProvider));
  }

  public static AutoUploadFolderSubscriptionHandler_Factory create(
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider) {
    return new AutoUploadFolderSubscriptionHandler_Factory(autoUploadFolderStoreProvider);
  }

  public static AutoUploadFolderSubscriptionHandler newInstance(
      Lazy<AutoUploadFolderStore> autoUploadFolderStore) {
    return new AutoUploadFolderSubscriptionHandler(autoUploadFolderStore);
  }
}
