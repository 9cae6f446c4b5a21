/*
 * Declares an AndroidInjector subcomponent whose factory is bound as an AndroidInjector.Factory.
 * Its raw types let inject and create accept any object. The private constructor prevents
 * instantiation and outside subclassing.
 */
package com.jallevo.initialsync;

import dagger.android.AndroidInjector;

public abstract class InitialSyncModule_ContributeInitialSyncFragment {
  private InitialSyncModule_ContributeInitialSyncFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InitialSyncFragmentSubcomponent.Factory builder);

  public interface InitialSyncFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
