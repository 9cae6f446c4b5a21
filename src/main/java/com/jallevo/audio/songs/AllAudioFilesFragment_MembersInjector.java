/*
 * Injects an AllAudioFilesFragment by reading a ViewModelProvider.Factory and a NavigationSettings
 * from two stored Providers. Each value is written into the fragment's matching field through a
 * static setter.
 */
package com.jallevo.audio.songs;

import com.jallevo.settings.NavigationSettings;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class AllAudioFilesFragment_MembersInjector implements MembersInjector<AllAudioFilesFragment> {
  /**
   * The Provider is kept rather than resolved at construction, so the factory instance is obtained
   * only when injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationSettings> navigationSettingsProvider;

  public AllAudioFilesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationSettings> navigationSettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationSettingsProvider = navigationSettingsProvider;
  }

  public static MembersInjector<AllAudioFilesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationSettings> navigationSettingsProvider) {
    return new AllAudioFilesFragment_MembersInjector(
        viewModelFactoryProvider, navigationSettingsProvider);
  }

  /**
   * Both Providers are queried on each call, factory first. The fragment's fields then hold
   * whatever each Provider returned for this injection.
   */
  @Override
  public void injectMembers(AllAudioFilesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationSettings(instance, navigationSettingsProvider.get());
  }

  /**
   * Direct assignment needs the fragment field to be visible to this class within the package. The
   * setter can also be called with a ready value.
   */
  public static void injectViewModelFactory(
      AllAudioFilesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationSettings(
      AllAudioFilesFragment instance, NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }
}
