/*
 * Declares a second AndroidInjector subcomponent and factory, bound as an AndroidInjector.Factory.
 * Raw types let inject and create accept any object. The private constructor prevents
 * instantiation and outside subclassing.
 */
package com.jallevo.initialsync;

import dagger.android.AndroidInjector;

public abstract class InitialSyncModule_ContributeInitialTutorialV2 {
  private InitialSyncModule_ContributeInitialTutorialV2() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavigationTutorialFragmentSubcomponent.Factory builder);

  public interface NavigationTutorialFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
