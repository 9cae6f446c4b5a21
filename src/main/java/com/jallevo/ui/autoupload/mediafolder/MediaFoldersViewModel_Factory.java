/*
 * Dagger factory for MediaFoldersViewModel. create stores a provider of AutoUploadManager, and
 * each get call resolves it and builds a new view model through newInstance. Each call therefore
 * yields a distinct instance with its own lazily created delegate.
 */
package com.jallevo.ui.autoupload.mediafolder;

import com.jallevo.autoupload.AutoUploadManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaFoldersViewModel_Factory implements Factory<MediaFoldersViewModel> {
  private final Provider<AutoUploadManager> autoUploadManagerProvider;

  private MediaFoldersViewModel_Factory(Provider<AutoUploadManager> autoUploadManagerProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
  }

  @Override
  public MediaFoldersViewModel get() {
    return newInstance(autoUploadManagerProvider.get());
  }

  public static MediaFoldersViewModel_Factory create(
      Provider<AutoUploadManager> autoUploadManagerProvider) {
    return new MediaFoldersViewModel_Factory(autoUploadManagerProvider);
  }

  public static MediaFoldersViewModel newInstance(AutoUploadManager autoUploadManager) {
    return new MediaFoldersViewModel(autoUploadManager);
  }
}
