package com.jallevo.autoupload;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Creates AutoUploadSettingsViewModel instances.
 */
public final class AutoUploadSettingsViewModel_Factory implements gv3<AutoUploadSettingsViewModel> {
  private final mv3<AutoUploadClient> autoUploadClientProvider;

  public AutoUploadSettingsViewModel_Factory(
      mv3<AutoUploadClient> autoUploadClientProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
  }

  @Override
  public AutoUploadSettingsViewModel get() {
    // Resolves a client on every get(), so each call builds a separate view model.
    return newInstance(autoUploadClientProvider.get());
  }

  public static AutoUploadSettingsViewModel_Factory create(
      mv3<AutoUploadClient> autoUploadClientProvider) {
    return new AutoUploadSettingsViewModel_Factory(autoUploadClientProvider);
  }

  public static AutoUploadSettingsViewModel newInstance(AutoUploadClient autoUploadClient) {
    return new AutoUploadSettingsViewModel(autoUploadClient);
  }
}
