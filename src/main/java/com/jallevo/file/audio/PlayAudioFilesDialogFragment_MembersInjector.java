package com.jallevo.file.audio;

import com.jallevo.settings.NavigationSettings;

import unnamed.mv3;
import unnamed.zu3;

/**
 * Injects only the navigation settings into a PlayAudioFilesDialogFragment, with no view model
 * factory.
 */
public final class PlayAudioFilesDialogFragment_MembersInjector implements zu3<PlayAudioFilesDialogFragment>{
  private final mv3<NavigationSettings> navigationSettingsProvider;
  
  public PlayAudioFilesDialogFragment_MembersInjector(
      mv3<NavigationSettings> navigationSettingsProvider) {
    this.navigationSettingsProvider = navigationSettingsProvider;
  }
  
  @Override
  public void injectMembers(PlayAudioFilesDialogFragment instance) {
    // The provider is read on each injection, which replaces any settings the fragment already
    // holds.
    injectNavigationSettings(instance, navigationSettingsProvider.get());
  }
  
  public static zu3<PlayAudioFilesDialogFragment> create(
      mv3<NavigationSettings> navigationSettingsProvider) {
    return new PlayAudioFilesDialogFragment_MembersInjector(navigationSettingsProvider);
  }
  
  public static void injectNavigationSettings(PlayAudioFilesDialogFragment instance,
      NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }
}
