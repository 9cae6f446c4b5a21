/*
 * Fills an AllAlbumsFragment's NavigationSettings and ViewModelProvider.Factory fields from two
 * Providers kept since construction. injectMembers takes one value from each Provider and passes
 * it to the matching static setter, which writes the field.
 */
package com.jallevo.audio.albums;

import com.jallevo.settings.NavigationSettings;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class AllAlbumsFragment_MembersInjector implements MembersInjector<AllAlbumsFragment> {
  private final Provider<NavigationSettings> navigationSettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AllAlbumsFragment_MembersInjector(
      Provider<NavigationSettings> navigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigationSettingsProvider = navigationSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllAlbumsFragment> create(
      Provider<NavigationSettings> navigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllAlbumsFragment_MembersInjector(
        navigationSettingsProvider, viewModelFactoryProvider);
  }

  /**
   * Provider.get() runs on every call, so each injected fragment gets whatever each Provider
   * returns at that moment. The settings are assigned before the factory.
   */
  @Override
  public void injectMembers(AllAlbumsFragment instance) {
    injectNavigationSettings(instance, navigationSettingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, so the fragment's field must stay non-private for this class in the same
   * package to reach it. Callers already holding a value can use this static setter without any
   * Provider.
   */
  public static void injectNavigationSettings(
      AllAlbumsFragment instance, NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }

  public static void injectViewModelFactory(
      AllAlbumsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
