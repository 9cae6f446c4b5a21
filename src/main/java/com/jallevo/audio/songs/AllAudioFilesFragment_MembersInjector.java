package com.jallevo.audio.songs;

import com.jallevo.settings.NavigationSettings;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Sets the view-model factory and navigation settings fields on an AllAudioFilesFragment from the
 * providers.
 */
public final class AllAudioFilesFragment_MembersInjector implements zu3<AllAudioFilesFragment> {
  private final mv3<xg.b> viewModelFactoryProvider;

  private final mv3<NavigationSettings> navigationSettingsProvider;

  public AllAudioFilesFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider,
      mv3<NavigationSettings> navigationSettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationSettingsProvider = navigationSettingsProvider;
  }

  /**
   * Arguments go view-model factory first, then navigation settings. This is the reverse of the
   * albums injector, so call sites must keep that order.
   */
  public static zu3<AllAudioFilesFragment> create(
      mv3<xg.b> viewModelFactoryProvider,
      mv3<NavigationSettings> navigationSettingsProvider) {
    return new AllAudioFilesFragment_MembersInjector(
        viewModelFactoryProvider, navigationSettingsProvider);
  }

  @Override
  public void injectMembers(AllAudioFilesFragment instance) {
    // Each provider is queried once per injection. The assignments are independent, so their order
    // does not matter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationSettings(instance, navigationSettingsProvider.get());
  }

  public static void injectViewModelFactory(
      AllAudioFilesFragment instance, xg.b viewModelFactory) {
    // Writes the field directly, so it must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationSettings(
      AllAudioFilesFragment instance, NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }
}
