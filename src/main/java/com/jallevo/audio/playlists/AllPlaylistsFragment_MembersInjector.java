package com.jallevo.audio.playlists;

import com.jallevo.settings.NavigationSettings;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Sets the view-model factory and navigation settings fields on an AllPlaylistsFragment from the
 * providers.
 */
public final class AllPlaylistsFragment_MembersInjector implements zu3<AllPlaylistsFragment> {
  private final mv3<xg.b> viewModelFactoryProvider;

  private final mv3<NavigationSettings> navigationSettingsProvider;

  public AllPlaylistsFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider,
      mv3<NavigationSettings> navigationSettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationSettingsProvider = navigationSettingsProvider;
  }

  /**
   * Arguments go view-model factory first, then navigation settings. This is the reverse of the
   * albums injector, so call sites must keep that order.
   */
  public static zu3<AllPlaylistsFragment> create(
      mv3<xg.b> viewModelFactoryProvider,
      mv3<NavigationSettings> navigationSettingsProvider) {
    return new AllPlaylistsFragment_MembersInjector(
        viewModelFactoryProvider, navigationSettingsProvider);
  }

  @Override
  public void injectMembers(AllPlaylistsFragment instance) {
    // Each provider is queried once per injection. The assignments are independent, so their order
    // does not matter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationSettings(instance, navigationSettingsProvider.get());
  }

  public static void injectViewModelFactory(
      AllPlaylistsFragment instance, xg.b viewModelFactory) {
    // Writes the field directly, so it must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationSettings(
      AllPlaylistsFragment instance, NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }
}
