package com.jallevo.navigation;

import unnamed.bv3;

/**
 * Holds only an abstract binding from the subcomponent factory; the private constructor means this
 * class is never instantiated.
 */
public abstract class NavigationModule_ContributeOverQuotaFragment {
  private NavigationModule_ContributeOverQuotaFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(OverQuotaFragmentSubcomponent.Factory builder);

  /**
   * Declares the subcomponent and its factory that the binding above takes as its argument.
   */
  public interface OverQuotaFragmentSubcomponent extends bv3 {
    @Override
    void inject(Object instance);

    public interface Factory extends bv3.a {
      @Override
      bv3 create(Object instance);
    }
  }
}
