/*
 * Pairs a subcomponent interface, an AndroidInjector over Object, with a nested Factory that
 * creates it per instance, and binds that Factory as an AndroidInjector.Factory. The private
 * constructor prevents instantiation.
 */
package com.jallevo.autoupload;

import dagger.android.AndroidInjector;

public abstract class AutoUploadModule_ContributeAutoUploadSettingsActivity {
  private AutoUploadModule_ContributeAutoUploadSettingsActivity() {}

  public interface AutoUploadSettingsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutoUploadSettingsActivitySubcomponent.Factory builder);
}
