package com.jallevo.file.audio;

import com.jallevo.settings.NavigationSettings;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Injects both the view model factory and the navigation settings into a
 * PlayAudioFilesActionFragment.
 */
public final class PlayAudioFilesActionFragment_MembersInjector implements zu3<PlayAudioFilesActionFragment>{
  private final mv3<xg.b> viewModelFactoryProvider;
  
  private final mv3<NavigationSettings> navigationSettingsProvider;
  
  public PlayAudioFilesActionFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider,
      mv3<NavigationSettings> navigationSettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationSettingsProvider = navigationSettingsProvider;
  }
  
  @Override
  public void injectMembers(PlayAudioFilesActionFragment instance) {
    // The factory is assigned before the navigation settings, and each value comes from its
    // provider at injection time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationSettings(instance, navigationSettingsProvider.get());
  }
  
  public static zu3<PlayAudioFilesActionFragment> create(
      mv3<xg.b> viewModelFactoryProvider,
      mv3<NavigationSettings> navigationSettingsProvider) {
    return new PlayAudioFilesActionFragment_MembersInjector(viewModelFactoryProvider, navigationSettingsProvider);
  }
  
  public static void injectViewModelFactory(PlayAudioFilesActionFragment instance,
      xg.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
  
  /**
   * Each static setter assigns one field on its own, without a provider, and overwrites any
   * earlier value.
   */
  public static void injectNavigationSettings(PlayAudioFilesActionFragment instance,
      NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }
}
