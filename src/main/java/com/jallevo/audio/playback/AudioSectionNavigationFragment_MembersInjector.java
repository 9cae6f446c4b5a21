/*
 * Sets the single ViewModelProvider.Factory field of an AudioSectionNavigationFragment from one
 * Provider. The constructor and create only store the Provider, and the value is fetched when
 * injectMembers runs.
 */
package com.jallevo.audio.playback;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class AudioSectionNavigationFragment_MembersInjector implements MembersInjector<AudioSectionNavigationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AudioSectionNavigationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AudioSectionNavigationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AudioSectionNavigationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AudioSectionNavigationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so it must remain reachable from this package. The static form
   * allows setting a factory without a Provider.
   */
  public static void injectViewModelFactory(
      AudioSectionNavigationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
