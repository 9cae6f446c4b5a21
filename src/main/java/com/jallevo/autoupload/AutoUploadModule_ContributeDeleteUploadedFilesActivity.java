/*
 * Declares an abstract binding that exposes the nested subcomponent's factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.jallevo.autoupload;

import dagger.android.AndroidInjector;

public abstract class AutoUploadModule_ContributeDeleteUploadedFilesActivity {
  /**
   * The private constructor means nothing outside the class can instantiate it; it only holds
   * declarations.
   */
  private AutoUploadModule_ContributeDeleteUploadedFilesActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteUploadedFilesActivitySubcomponent.Factory builder);

  /**
   * Extends the raw AndroidInjector, so inject accepts any Object.
   */
  public interface DeleteUploadedFilesActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
