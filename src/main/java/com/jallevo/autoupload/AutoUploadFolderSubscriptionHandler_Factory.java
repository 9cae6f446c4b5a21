/*
 * Supplies AutoUploadFolderSubscriptionHandler instances. get() wraps the stored store Provider
 * and passes the result to newInstance, which simply calls the handler's constructor.
 */
package com.jallevo.autoupload;

import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.Lazy;

/**
 * Creates handlers that receive the store through Lazy, wrapped by DoubleCheck.lazy, instead of as a resolved
 * instance.
 */
public final class AutoUploadFolderSubscriptionHandler_Factory
    implements Factory<AutoUploadFolderSubscriptionHandler> {
  private final Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider;

  public AutoUploadFolderSubscriptionHandler_Factory(
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider) {
    this.autoUploadFolderStoreProvider = autoUploadFolderStoreProvider;
  }

  @Override
  public AutoUploadFolderSubscriptionHandler get() {
    // DoubleCheck.lazy returns a Lazy that calls the Provider at most once and then keeps
    // returning the same store. Each handler therefore works on a single store instance.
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
