/*
 * Declares the NavigationDrawerFragmentSubcomponent injector and an abstract
 * bindAndroidInjectorFactory that exposes its Factory under the wildcard AndroidInjector.Factory
 * type.
 */
package com.jallevo.navigation;

import dagger.android.AndroidInjector;

public abstract class MainNavigationModule_ContributeNavigationDrawerFragment {
  private MainNavigationModule_ContributeNavigationDrawerFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NavigationDrawerFragmentSubcomponent.Factory builder);

  public interface NavigationDrawerFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * The Factory builds one injector per instance passed to create.
     */
    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
