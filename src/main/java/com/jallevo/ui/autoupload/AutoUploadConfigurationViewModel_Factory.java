/*
 * Dagger factory for AutoUploadConfigurationViewModel: create wraps the AutoUploadManager
 * provider, and each get() asks that provider for a manager and constructs a new ViewModel through
 * newInstance, so every call yields a distinct ViewModel even when the provider returns a shared
 * manager.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.autoupload.AutoUploadManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoUploadConfigurationViewModel_Factory implements Factory<AutoUploadConfigurationViewModel> {
  private final Provider<AutoUploadManager> autoUploadManagerProvider;

  private AutoUploadConfigurationViewModel_Factory(
      Provider<AutoUploadManager> autoUploadManagerProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
  }

  @Override
  public AutoUploadConfigurationViewModel get() {
    return newInstance(autoUploadManagerProvider.get());
  }

  public static AutoUploadConfigurationViewModel_Factory create(
      Provider<AutoUploadManager> autoUploadManagerProvider) {
    return new AutoUploadConfigurationViewModel_Factory(autoUploadManagerProvider);
  }

  public static AutoUploadConfigurationViewModel newInstance(
      AutoUploadManager autoUploadManager) {
    return new AutoUploadConfigurationViewModel(autoUploadManager);
  }
}
