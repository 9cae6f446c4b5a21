/*
 * Dagger members injector that sets the autoUploadStateStore field of a PCloudJobService. It
 * passes the provider itself on, wrapped by DoubleCheck.lazy, so the store is only obtained on
 * first use and then reused through that Lazy.
 */
package com.jallevo.sync;

import com.jallevo.settings.AutoUploadStateStore;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PCloudJobService_MembersInjector implements MembersInjector<PCloudJobService> {
  private final Provider<AutoUploadStateStore> autoUploadStateStoreProvider;

  private PCloudJobService_MembersInjector(
      Provider<AutoUploadStateStore> autoUploadStateStoreProvider) {
    this.autoUploadStateStoreProvider = autoUploadStateStoreProvider;
  }

  @Override
  public void injectMembers(PCloudJobService instance) {
    injectAutoUploadStateStore(instance, autoUploadStateStoreProvider);
  }

  public static MembersInjector<PCloudJobService> create(
      Provider<AutoUploadStateStore> autoUploadStateStoreProvider) {
    return new PCloudJobService_MembersInjector(autoUploadStateStoreProvider);
  }

  public static void injectAutoUploadStateStore(PCloudJobService instance,
      Provider<AutoUploadStateStore> autoUploadStateStore) {
    // Each call creates a fresh Lazy, so separately injected services do not share one memoized
    // value unless the provider itself returns a shared instance.
    instance.autoUploadStateStore = dagger.internal.DoubleCheck.lazy(autoUploadStateStore);
  }
}
