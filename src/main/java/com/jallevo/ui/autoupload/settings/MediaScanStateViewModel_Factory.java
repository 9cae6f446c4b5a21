/*
 * Dagger factory that builds a MediaScanStateViewModel from a provider of AutoUploadManager.
 * create wraps the provider. Each get call asks the provider for a manager and passes it to
 * newInstance, so every call constructs a new view model.
 */
package com.jallevo.ui.autoupload.settings;

import com.jallevo.autoupload.AutoUploadManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MediaScanStateViewModel_Factory implements Factory<MediaScanStateViewModel> {
  private final Provider<AutoUploadManager> autoUploadManagerProvider;

  private MediaScanStateViewModel_Factory(Provider<AutoUploadManager> autoUploadManagerProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
  }

  @Override
  public MediaScanStateViewModel get() {
    return newInstance(autoUploadManagerProvider.get());
  }

  public static MediaScanStateViewModel_Factory create(
      Provider<AutoUploadManager> autoUploadManagerProvider) {
    return new MediaScanStateViewModel_Factory(autoUploadManagerProvider);
  }

  public static MediaScanStateViewModel newInstance(AutoUploadManager autoUploadManager) {
    return new MediaScanStateViewModel(autoUploadManager);
  }
}
