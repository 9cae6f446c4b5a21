/*
 * Dagger-android binding that registers a subcomponent factory building an AndroidInjector for the
 * audio section's navigation fragment.
 */
package com.jallevo.audio;

import dagger.android.AndroidInjector;

public abstract class AudioModule_ContributeAudioSectionNavigationFragment {
  private AudioModule_ContributeAudioSectionNavigationFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AudioSectionNavigationFragmentSubcomponent.Factory builder);

  public interface AudioSectionNavigationFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
