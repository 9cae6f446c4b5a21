/*
 * Fills the autoUploadManager field of a StartMediaScanReceiver after the receiver already exists,
 * taking the value from a provider at injection time.
 */
package com.jallevo.autoupload;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StartMediaScanReceiver_MembersInjector implements MembersInjector<StartMediaScanReceiver> {
  private final Provider<AutoUploadManager> autoUploadManagerProvider;

  private StartMediaScanReceiver_MembersInjector(Provider<AutoUploadManager> autoUploadManagerProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
  }

  @Override
  public void injectMembers(StartMediaScanReceiver instance) {
    // The provider is asked on every injectMembers call, so whether receivers share one manager
    // depends on that provider's scoping.
    injectAutoUploadManager(instance, autoUploadManagerProvider.get());
  }

  public static MembersInjector<StartMediaScanReceiver> create(
      Provider<AutoUploadManager> autoUploadManagerProvider) {
    return new StartMediaScanReceiver_MembersInjector(autoUploadManagerProvider);
  }

  public static void injectAutoUploadManager(StartMediaScanReceiver instance,
      AutoUploadManager autoUploadManager) {
    // Writes the field directly, so the field must stay non-private and visible within this
    // package.
    instance.autoUploadManager = autoUploadManager;
  }
}
