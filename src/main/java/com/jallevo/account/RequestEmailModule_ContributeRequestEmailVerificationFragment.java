package com.jallevo.account;

import unnamed.bv3;

/**
 * Holds only nested declarations; the private constructor prevents instances.
 */
public abstract class RequestEmailModule_ContributeRequestEmailVerificationFragment {
  private RequestEmailModule_ContributeRequestEmailVerificationFragment() {}

  public interface RequestEmailActionFragmentSubcomponent extends bv3 {
    /**
     * Takes Object, so the instance type is not checked at compile time.
     */
    @Override
    void inject(Object instance);

    interface Factory extends bv3.a {
      @Override
      bv3 create(Object instance);
    }
  }

  public abstract bv3.a<?> bindAndroidInjectorFactory(RequestEmailActionFragmentSubcomponent.Factory factory);
}
