/*
 * Declares an abstract binding that hands out the nested subcomponent factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.jallevo.autoupload;

import dagger.android.AndroidInjector;

public abstract class AutoUploadModule_ContributeMediaStoreObserverService {
  /**
   * The private constructor means nothing outside the class can instantiate it.
   */
  private AutoUploadModule_ContributeMediaStoreObserverService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaStoreObserverServiceSubcomponent.Factory builder);

  public interface MediaStoreObserverServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * Raw AndroidInjector.Factory is extended, so create takes any Object instance.
     */
    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
