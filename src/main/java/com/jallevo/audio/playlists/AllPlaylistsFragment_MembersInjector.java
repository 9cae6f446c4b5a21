/*
 * Populates an AllPlaylistsFragment's view model factory and NavigationSettings from Providers
 * held in final fields. The static create method and the constructor only store them, and
 * injectMembers fetches and assigns the values.
 */
package com.jallevo.audio.playlists;

import com.jallevo.settings.NavigationSettings;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class AllPlaylistsFragment_MembersInjector implements MembersInjector<AllPlaylistsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationSettings> navigationSettingsProvider;

  public AllPlaylistsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationSettings> navigationSettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationSettingsProvider = navigationSettingsProvider;
  }

  public static MembersInjector<AllPlaylistsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationSettings> navigationSettingsProvider) {
    return new AllPlaylistsFragment_MembersInjector(
        viewModelFactoryProvider, navigationSettingsProvider);
  }

  /**
   * Fetches a value from each Provider at every injection and assigns the factory before the
   * settings. A repeated call replaces both fields.
   */
  @Override
  public void injectMembers(AllPlaylistsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationSettings(instance, navigationSettingsProvider.get());
  }

  public static void injectViewModelFactory(
      AllPlaylistsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes straight to the fragment's field, which therefore cannot be private. Being static, it
   * also serves callers that already hold a NavigationSettings instance.
   */
  public static void injectNavigationSettings(
      AllPlaylistsFragment instance, NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }
}
