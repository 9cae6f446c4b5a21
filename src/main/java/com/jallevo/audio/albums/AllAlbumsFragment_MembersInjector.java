package com.jallevo.audio.albums;

import com.jallevo.settings.NavigationSettings;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Sets the navigation settings and view-model factory fields on an AllAlbumsFragment from the
 * providers.
 */
public final class AllAlbumsFragment_MembersInjector implements zu3<AllAlbumsFragment> {
  private final mv3<NavigationSettings> navigationSettingsProvider;

  private final mv3<xg.b> viewModelFactoryProvider;

  public AllAlbumsFragment_MembersInjector(
      mv3<NavigationSettings> navigationSettingsProvider,
      mv3<xg.b> viewModelFactoryProvider) {
    this.navigationSettingsProvider = navigationSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Arguments go navigation settings first, then view-model factory. The other audio injectors
   * take them the other way round, so callers must match this order.
   */
  public static zu3<AllAlbumsFragment> create(
      mv3<NavigationSettings> navigationSettingsProvider,
      mv3<xg.b> viewModelFactoryProvider) {
    return new AllAlbumsFragment_MembersInjector(
        navigationSettingsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllAlbumsFragment instance) {
    // Each provider is queried once per injection. The two assignments are independent, so their
    // order does not matter.
    injectNavigationSettings(instance, navigationSettingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationSettings(
      AllAlbumsFragment instance, NavigationSettings navigationSettings) {
    // Writes the field directly, so it must stay visible to this package.
    instance.navigationSettings = navigationSettings;
  }

  public static void injectViewModelFactory(
      AllAlbumsFragment instance, xg.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
