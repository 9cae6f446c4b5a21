/*
 * Creates AutoUploadSettingsViewModel instances: get asks the provider for an AutoUploadClient and
 * constructs a new ViewModel with it on every call, with no caching, so two get calls yield two
 * separate ViewModels.
 */
package com.jallevo.autoupload;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoUploadSettingsViewModel_Factory implements Factory<AutoUploadSettingsViewModel> {
  private final Provider<AutoUploadClient> autoUploadClientProvider;

  public AutoUploadSettingsViewModel_Factory(
      Provider<AutoUploadClient> autoUploadClientProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
  }

  @Override
  public AutoUploadSettingsViewModel get() {
    return newInstance(autoUploadClientProvider.get());
  }

  public static AutoUploadSettingsViewModel_Factory create(
      Provider<AutoUploadClient> autoUploadClientProvider) {
    return new AutoUploadSettingsViewModel_Factory(autoUploadClientProvider);
  }

  /**
   * Passes the client straight to the constructor, which throws if it is null.
   */
  public static AutoUploadSettingsViewModel newInstance(AutoUploadClient autoUploadClient) {
    return new AutoUploadSettingsViewModel(autoUploadClient);
  }
}
