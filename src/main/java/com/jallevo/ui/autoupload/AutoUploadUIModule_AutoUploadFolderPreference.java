package com.jallevo.ui.autoupload;

import dagger.android.AndroidInjector;

/**
 * Holds the injector subcomponent for AutoUploadFolderPreference; the private constructor stops
 * instantiation.
 */
public abstract class AutoUploadUIModule_AutoUploadFolderPreference {
  private AutoUploadUIModule_AutoUploadFolderPreference() {
  }

  /**
   * Exposes the subcomponent factory as this preference's injector factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoUploadFolderPreferenceSubcomponent.Factory builder);

  public interface AutoUploadFolderPreferenceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
