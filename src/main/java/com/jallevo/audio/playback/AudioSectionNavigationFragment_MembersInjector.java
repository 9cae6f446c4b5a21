package com.jallevo.audio.playback;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Sets only the view-model factory field on an AudioSectionNavigationFragment.
 */
public final class AudioSectionNavigationFragment_MembersInjector implements zu3<AudioSectionNavigationFragment> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public AudioSectionNavigationFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<AudioSectionNavigationFragment> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new AudioSectionNavigationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AudioSectionNavigationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AudioSectionNavigationFragment instance,
      xg.b viewModelFactory) {
    // Writes the field directly, so it must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
