/*
 * Dagger factory for FileNavigationSettingsViewModel. create wraps a provider, and each get asks
 * that provider for a FileNavigationSettings and hands it to newInstance, which calls the
 * constructor.
 */
package com.jallevo.ui.files;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileNavigationSettingsViewModel_Factory implements Factory<FileNavigationSettingsViewModel> {
  private final Provider<FileNavigationSettings> navigationSettingsProvider;

  private FileNavigationSettingsViewModel_Factory(
      Provider<FileNavigationSettings> navigationSettingsProvider) {
    this.navigationSettingsProvider = navigationSettingsProvider;
  }

  @Override
  public FileNavigationSettingsViewModel get() {
    // The provider is queried on every get, so whether two view models share one settings object
    // depends on the provider's scope.
    return newInstance(navigationSettingsProvider.get());
  }

  public static FileNavigationSettingsViewModel_Factory create(
      Provider<FileNavigationSettings> navigationSettingsProvider) {
    return new FileNavigationSettingsViewModel_Factory(navigationSettingsProvider);
  }

  public static FileNavigationSettingsViewModel newInstance(
      FileNavigationSettings navigationSettings) {
    return new FileNavigationSettingsViewModel(navigationSettings);
  }
}
