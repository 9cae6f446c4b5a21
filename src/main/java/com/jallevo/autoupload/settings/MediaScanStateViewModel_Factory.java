/*
 * Dagger factory that builds a MediaScanStateViewModel around an AutoUploadManager. get pulls the
 * manager from its provider on each call and passes it to newInstance, which a component can also
 * call directly when it already has a manager.
 */
package com.jallevo.autoupload.settings;

import com.jallevo.ui.autoupload.settings.MediaScanStateViewModel;

import com.jallevo.autoupload.AutoUploadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaScanStateViewModel_Factory implements Factory<MediaScanStateViewModel> {
  private final Provider<AutoUploadManager> autoUploadManagerProvider;

  public MediaScanStateViewModel_Factory(Provider<AutoUploadManager> autoUploadManagerProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
  }

  @Override
  public MediaScanStateViewModel get() {
    // Each get builds a new view model; the factory keeps no instance.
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
