/*
 * Declares the SharedLinkPasswordProtectionFragmentSubcomponent injector and an abstract
 * bindAndroidInjectorFactory that exposes its Factory as a wildcard AndroidInjector.Factory.
 */
package com.jallevo.navigation;

import dagger.android.AndroidInjector;

public abstract class NavigationModule_ContributeSharedLinkPasswordProtectionFragment {
  private NavigationModule_ContributeSharedLinkPasswordProtectionFragment() {}

  /**
   * The parameter fixes which concrete Factory is bound to the wildcard return type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharedLinkPasswordProtectionFragmentSubcomponent.Factory builder);

  public interface SharedLinkPasswordProtectionFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
