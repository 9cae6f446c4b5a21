/*
 * Dagger-android binding that registers a subcomponent factory building an AndroidInjector for the
 * all-albums fragment.
 */
package com.jallevo.audio;

import dagger.android.AndroidInjector;

public abstract class AudioModule_ContributeAllAlbumsFragment {
  private AudioModule_ContributeAllAlbumsFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllAlbumsFragmentSubcomponent.Factory builder);

  public interface AllAlbumsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
