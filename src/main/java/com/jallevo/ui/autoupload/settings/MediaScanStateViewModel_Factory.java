package com.jallevo.ui.autoupload.settings;

import com.jallevo.autoupload.AutoUploadManager;

import unnamed.llc;
import unnamed.pi5;

/**
 * Each get() reads the provider again and builds a new MediaScanStateViewModel, so nothing is
 * cached here.
 */
public final class MediaScanStateViewModel_Factory implements pi5<MediaScanStateViewModel> {
  private final llc<AutoUploadManager> autoUploadManagerProvider;

  private MediaScanStateViewModel_Factory(llc<AutoUploadManager> autoUploadManagerProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
  }

  @Override
  public MediaScanStateViewModel get() {
    return newInstance(autoUploadManagerProvider.get());
  }

  public static MediaScanStateViewModel_Factory create(
      llc<AutoUploadManager> autoUploadManagerProvider) {
    return new MediaScanStateViewModel_Factory(autoUploadManagerProvider);
  }

  /**
   * Builds the view model directly, without going through a provider; get() uses this too.
   */
  public static MediaScanStateViewModel newInstance(AutoUploadManager autoUploadManager) {
    return new MediaScanStateViewModel(autoUploadManager);
  }
}
