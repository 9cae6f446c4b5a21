/*
 * Sets PlayAudioFilesDialogFragment's navigationSettings field from a
 * Provider<NavigationSettings>. injectMembers fetches one value per call and writes it with
 * injectNavigationSettings. create wraps the provider in a new injector.
 */
package com.jallevo.file.audio;

import com.jallevo.settings.NavigationSettings;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PlayAudioFilesDialogFragment_MembersInjector implements MembersInjector<PlayAudioFilesDialogFragment>{
  private final Provider<NavigationSettings> navigationSettingsProvider;
  
  public PlayAudioFilesDialogFragment_MembersInjector(
      Provider<NavigationSettings> navigationSettingsProvider) {
    this.navigationSettingsProvider = navigationSettingsProvider;
  }
  
  @Override
  public void injectMembers(PlayAudioFilesDialogFragment instance) {
    // Injecting the same fragment twice overwrites the field with whatever the provider returns
    // the second time.
    injectNavigationSettings(instance, navigationSettingsProvider.get());
  }
  
  public static MembersInjector<PlayAudioFilesDialogFragment> create(
      Provider<NavigationSettings> navigationSettingsProvider) {
    return new PlayAudioFilesDialogFragment_MembersInjector(navigationSettingsProvider);
  }
  
  public static void injectNavigationSettings(PlayAudioFilesDialogFragment instance,
      NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }
}
