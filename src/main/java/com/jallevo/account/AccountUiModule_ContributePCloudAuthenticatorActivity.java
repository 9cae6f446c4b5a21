/*
 * Dagger-Android declaration binding a subcomponent factory as an AndroidInjector.Factory. The
 * factory's create takes the target object and returns an injector, and the raw types accept any
 * instance.
 */
package com.jallevo.account;

import dagger.android.AndroidInjector;

public abstract class AccountUiModule_ContributePCloudAuthenticatorActivity {
  private AccountUiModule_ContributePCloudAuthenticatorActivity() {}

  public abstract AndroidInjector.Factory<?> 
      bindAndroidInjectorFactory(PCloudAuthenticatorActivitySubcomponent.Factory builder);

  public interface PCloudAuthenticatorActivitySubcomponent
      extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
