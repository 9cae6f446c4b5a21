/*
 * Dagger-android binding that registers a subcomponent factory building an AndroidInjector for the
 * all-playlists fragment.
 */
package com.jallevo.audio;

import dagger.android.AndroidInjector;

public abstract class AudioModule_ContributeAllPlaylistsFragment {
  private AudioModule_ContributeAllPlaylistsFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllPlaylistsFragmentSubcomponent.Factory builder);

  public interface AllPlaylistsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
