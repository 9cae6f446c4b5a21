/*
 * Dagger-android binding that registers a subcomponent factory building an AndroidInjector for the
 * fragment listing all audio files.
 */
package com.jallevo.audio;

import dagger.android.AndroidInjector;

public abstract class AudioModule_ContributeAllSongsFragment {
  private AudioModule_ContributeAllSongsFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllAudioFilesFragmentSubcomponent.Factory builder);

  public interface AllAudioFilesFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
