/*
 * Fills two fields of PlayAudioFilesActionFragment: a ViewModelProvider.Factory and a
 * NavigationSettings. injectMembers takes each value from its provider and writes it through the
 * matching static inject method, the view model factory first and the navigation settings second.
 * The static methods can also set either field on its own.
 */
package com.jallevo.file.audio;

import com.jallevo.settings.NavigationSettings;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class PlayAudioFilesActionFragment_MembersInjector implements MembersInjector<PlayAudioFilesActionFragment>{
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  
  /**
   * Kept as a Provider, so the settings object is requested only when injectMembers runs, not when
   * the injector is built.
   */
  private final Provider<NavigationSettings> navigationSettingsProvider;
  
  public PlayAudioFilesActionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationSettings> navigationSettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationSettingsProvider = navigationSettingsProvider;
  }
  
  @Override
  public void injectMembers(PlayAudioFilesActionFragment instance) {
    // The two writes are independent steps; if the first provider throws, the navigation settings
    // field is left unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationSettings(instance, navigationSettingsProvider.get());
  }
  
  public static MembersInjector<PlayAudioFilesActionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationSettings> navigationSettingsProvider) {
    return new PlayAudioFilesActionFragment_MembersInjector(viewModelFactoryProvider, navigationSettingsProvider);
  }
  
  public static void injectViewModelFactory(PlayAudioFilesActionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
  
  public static void injectNavigationSettings(PlayAudioFilesActionFragment instance,
      NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }
}
