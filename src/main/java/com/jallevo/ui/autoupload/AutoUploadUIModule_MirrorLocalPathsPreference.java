package com.jallevo.ui.autoupload;

import dagger.android.AndroidInjector;

/**
 * Holds the injector subcomponent for MirrorLocalPathsPreference; the private constructor stops
 * instantiation.
 */
public abstract class AutoUploadUIModule_MirrorLocalPathsPreference {
  private AutoUploadUIModule_MirrorLocalPathsPreference() {
  }

  /**
   * Exposes the subcomponent factory as this preference's injector factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MirrorLocalPathsPreferenceSubcomponent.Factory builder);

  public interface MirrorLocalPathsPreferenceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
