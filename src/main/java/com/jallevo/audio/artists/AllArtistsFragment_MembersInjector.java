package com.jallevo.audio.artists;

import com.jallevo.settings.NavigationSettings;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Sets the view-model factory and navigation settings fields on an AllArtistsFragment from the
 * providers.
 */
public final class AllArtistsFragment_MembersInjector implements zu3<AllArtistsFragment> {
  private final mv3<xg.b> viewModelFactoryProvider;

  private final mv3<NavigationSettings> navigationSettingsProvider;

  public AllArtistsFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider,
      mv3<NavigationSettings> navigationSettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationSettingsProvider = navigationSettingsProvider;
  }

  /**
   * Arguments go view-model factory first, then navigation settings. This is the reverse of the
   * albums injector, so a swapped call still compiles only if both generic types match.
   */
  public static zu3<AllArtistsFragment> create(
      mv3<xg.b> viewModelFactoryProvider,
      mv3<NavigationSettings> navigationSettingsProvider) {
    return new AllArtistsFragment_MembersInjector(
        viewModelFactoryProvider, navigationSettingsProvider);
  }

  @Override
  public void injectMembers(AllArtistsFragment instance) {
    // Each provider is queried once per injection. The assignments are independent, so their order
    // does not matter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationSettings(instance, navigationSettingsProvider.get());
  }

  public static void injectViewModelFactory(
      AllArtistsFragment instance, xg.b viewModelFactory) {
    // Writes the field directly, so it must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationSettings(
      AllArtistsFragment instance, NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }
}
