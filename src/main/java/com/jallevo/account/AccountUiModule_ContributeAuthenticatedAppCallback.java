package com.jallevo.account;

import unnamed.bv3;

public abstract class AccountUiModule_ContributeAuthenticatedAppCallback {
  /**
   * Never instantiated; this class only carries the binding declaration.
   */
  private AccountUiModule_ContributeAuthenticatedAppCallback() {}

  public abstract bv3.a<?> 
      bindAndroidInjectorFactory(AuthenticatedActivityLifecycleCallbackSubcomponent.Factory builder);

  /**
   * Subcomponent used to inject the authenticated activity lifecycle callback.
   */
  public interface AuthenticatedActivityLifecycleCallbackSubcomponent
      extends bv3 {
    @Override
    void inject(Object instance);

    public interface Factory
        extends bv3.a {
      @Override
      bv3 create(Object instance);
    }
  }
}
