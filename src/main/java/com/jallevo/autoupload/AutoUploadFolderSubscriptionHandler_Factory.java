package com.jallevo.autoupload;

import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;

import unnamed.fv3;
import unnamed.gv3;
import unnamed.mv3;
import unnamed.yu3;

/**
 * Creates handlers that receive the store through yu3, wrapped by fv3.a, instead of as a resolved
 * instance.
 */
public final class AutoUploadFolderSubscriptionHandler_Factory
    implements gv3<AutoUploadFolderSubscriptionHandler> {
  private final mv3<AutoUploadFolderStore> autoUploadFolderStoreProvider;

  public AutoUploadFolderSubscriptionHandler_Factory(
      mv3<AutoUploadFolderStore> autoUploadFolderStoreProvider) {
    this.autoUploadFolderStoreProvider = autoUploadFolderStoreProvider;
  }

  @Override
  public AutoUploadFolderSubscriptionHandler get() {
    // The store provider is not queried here. The handler resolves the store on its own when it
    // handles a response.
    return newInstance(fv3.a(autoUploadFolderStoreProvider));
  }

  public static AutoUploadFolderSubscriptionHandler_Factory create(
      mv3<AutoUploadFolderStore> autoUploadFolderStoreProvider) {
    return new AutoUploadFolderSubscriptionHandler_Factory(autoUploadFolderStoreProvider);
  }

  public static AutoUploadFolderSubscriptionHandler newInstance(
      yu3<AutoUploadFolderStore> autoUploadFolderStore) {
    return new AutoUploadFolderSubscriptionHandler(autoUploadFolderStore);
  }
}
