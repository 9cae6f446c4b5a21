/*
 * Declares the FilePickerNavigationControllerFragmentSubcomponent injector and an abstract
 * bindAndroidInjectorFactory that exposes its Factory as an AndroidInjector.Factory with a
 * wildcard type.
 */
package com.jallevo.navigation;

import dagger.android.AndroidInjector;

public abstract class NavigationModule_ContributeFilePickerNavigationControllerFragment {
  private NavigationModule_ContributeFilePickerNavigationControllerFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilePickerNavigationControllerFragmentSubcomponent.Factory builder);

  public interface FilePickerNavigationControllerFragmentSubcomponent extends AndroidInjector {
    /**
     * This is a raw override, so any Object compiles as the instance to inject.
     */
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
