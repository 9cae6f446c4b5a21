/*
 * A Dagger factory for the navigation settings ViewModel. create stores a provider, get() resolves
 * an AudioNavigationSettings from it, and newInstance passes that to the constructor.
 */
package com.jallevo.ui.audio;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AudioNavigationSettingsViewModel_Factory implements Factory<AudioNavigationSettingsViewModel> {
  private final Provider<AudioNavigationSettings> navigationSettingsProvider;

  private AudioNavigationSettingsViewModel_Factory(
      Provider<AudioNavigationSettings> navigationSettingsProvider) {
    this.navigationSettingsProvider = navigationSettingsProvider;
  }

  @Override
  public AudioNavigationSettingsViewModel get() {
    // The provider is asked again on every get() call, so whether two ViewModels share one
    // settings object depends on how the provider's binding is scoped.
    return newInstance(navigationSettingsProvider.get());
  }

  public static AudioNavigationSettingsViewModel_Factory create(
      Provider<AudioNavigationSettings> navigationSettingsProvider) {
    return new AudioNavigationSettingsViewModel_Factory(navigationSettingsProvider);
  }

  /**
   * Lets callers that already hold a settings instance build the ViewModel without going through a
   * Provider.
   */
  public static AudioNavigationSettingsViewModel newInstance(AudioNavigationSettings navigationSettings) {
    return new AudioNavigationSettingsViewModel(navigationSettings);
  }
}
