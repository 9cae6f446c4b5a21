/*
 * Declares an abstract binding that returns the nested subcomponent factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.jallevo.autoupload;

import dagger.android.AndroidInjector;

public abstract class AutoUploadModule_ContributeFreeSpaceScanService {
  /**
   * The private constructor means nothing outside the class can instantiate it.
   */
  private AutoUploadModule_ContributeFreeSpaceScanService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FreeSpaceScanServiceSubcomponent.Factory builder);

  public interface FreeSpaceScanServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * Raw AndroidInjector.Factory is extended, so create accepts any Object.
     */
    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
