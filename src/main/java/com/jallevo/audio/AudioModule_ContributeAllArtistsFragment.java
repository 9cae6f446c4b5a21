/*
 * Dagger-android binding that registers a subcomponent factory building an AndroidInjector for the
 * all-artists fragment.
 */
package com.jallevo.audio;

import dagger.android.AndroidInjector;

public abstract class AudioModule_ContributeAllArtistsFragment {
  private AudioModule_ContributeAllArtistsFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllArtistsFragmentSubcomponent.Factory builder);

  public interface AllArtistsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
