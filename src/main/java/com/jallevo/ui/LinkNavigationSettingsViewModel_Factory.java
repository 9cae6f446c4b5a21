/*
 * Builds LinkNavigationSettingsViewModel instances for injection, resolving the
 * LinkNavigationSettings dependency from a provider on each get(). newInstance lets code that
 * already holds a settings object construct the view model directly.
 */
package com.jallevo.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkNavigationSettingsViewModel_Factory implements Factory<LinkNavigationSettingsViewModel> {
  private final Provider<LinkNavigationSettings> navigationSettingsProvider;

  private LinkNavigationSettingsViewModel_Factory(
      Provider<LinkNavigationSettings> navigationSettingsProvider) {
    this.navigationSettingsProvider = navigationSettingsProvider;
  }

  @Override
  public LinkNavigationSettingsViewModel get() {
    // Each call builds a new view model around the settings the provider returns at that moment.
    return newInstance(navigationSettingsProvider.get());
  }

  public static LinkNavigationSettingsViewModel_Factory create(
      Provider<LinkNavigationSettings> navigationSettingsProvider) {
    return new LinkNavigationSettingsViewModel_Factory(navigationSettingsProvider);
  }

  public static LinkNavigationSettingsViewModel newInstance(
      LinkNavigationSettings navigationSettings) {
    return new LinkNavigationSettingsViewModel(navigationSettings);
  }
}
