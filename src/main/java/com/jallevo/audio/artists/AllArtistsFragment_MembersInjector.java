/*
 * Assigns an AllArtistsFragment's ViewModelProvider.Factory and NavigationSettings fields from two
 * Providers captured at construction. injectMembers pulls one value from each and routes it
 * through the static setters.
 */
package com.jallevo.audio.artists;

import com.jallevo.settings.NavigationSettings;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class AllArtistsFragment_MembersInjector implements MembersInjector<AllArtistsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationSettings> navigationSettingsProvider;

  public AllArtistsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationSettings> navigationSettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationSettingsProvider = navigationSettingsProvider;
  }

  public static MembersInjector<AllArtistsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationSettings> navigationSettingsProvider) {
    return new AllArtistsFragment_MembersInjector(
        viewModelFactoryProvider, navigationSettingsProvider);
  }

  /**
   * Each call asks both Providers again, factory first and settings second. Nothing is cached
   * here, so injecting the same fragment twice overwrites both fields.
   */
  @Override
  public void injectMembers(AllArtistsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationSettings(instance, navigationSettingsProvider.get());
  }

  /**
   * Plain assignment from another class of the package, which requires the fragment field to be
   * non-private. Being public and static, it lets a value be set without going through a Provider.
   */
  public static void injectViewModelFactory(
      AllArtistsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationSettings(
      AllArtistsFragment instance, NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }
}
