package com.jallevo.ui.autoupload;

import dagger.android.AndroidInjector;

/**
 * Holds the injector subcomponent for MediaUploadMigrationActivity; the private constructor stops
 * instantiation.
 */
public abstract class AutoUploadUIModule_ContributeMediaUploadMigrationActivity {
  private AutoUploadUIModule_ContributeMediaUploadMigrationActivity() {
  }

  /**
   * Binds the subcomponent factory as the migration activity's injector factory, one subcomponent
   * per instance.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaUploadMigrationActivitySubcomponent.Factory builder);

  public interface MediaUploadMigrationActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
