package com.jallevo.account;

import unnamed.bv3;

public abstract class AccountUiModule_ContributePCloudAuthenticatorActivity {
  /**
   * Never instantiated; this class only carries the binding declaration.
   */
  private AccountUiModule_ContributePCloudAuthenticatorActivity() {}

  public abstract bv3.a<?> 
      bindAndroidInjectorFactory(PCloudAuthenticatorActivitySubcomponent.Factory builder);

  /**
   * Subcomponent used to inject PCloudAuthenticatorActivity.
   */
  public interface PCloudAuthenticatorActivitySubcomponent
      extends bv3 {
    @Override
    void inject(Object instance);

    public interface Factory extends bv3.a {
      @Override
      bv3 create(Object instance);
    }
  }
}
