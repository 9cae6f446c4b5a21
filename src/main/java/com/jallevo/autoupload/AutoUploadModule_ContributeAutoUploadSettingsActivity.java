package com.jallevo.autoupload;

import unnamed.bv3;

/**
 * Holds the injector binding for the auto upload settings activity. The private constructor
 * prevents instances.
 */
public abstract class AutoUploadModule_ContributeAutoUploadSettingsActivity {
  private AutoUploadModule_ContributeAutoUploadSettingsActivity() {}

  public interface AutoUploadSettingsActivitySubcomponent extends bv3 {
    @Override
    void inject(Object instance);

    interface Factory extends bv3.a {
      @Override
      bv3 create(Object instance);
    }
  }

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      AutoUploadSettingsActivitySubcomponent.Factory builder);
}
