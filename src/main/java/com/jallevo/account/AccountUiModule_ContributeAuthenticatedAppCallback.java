/*
 * Dagger-Android declaration that binds a subcomponent factory as an AndroidInjector.Factory. That
 * factory's create takes the target object and returns an injector for it. The raw AndroidInjector
 * types accept any object.
 */
package com.jallevo.account;

import dagger.android.AndroidInjector;

public abstract class AccountUiModule_ContributeAuthenticatedAppCallback {
  private AccountUiModule_ContributeAuthenticatedAppCallback() {}

  public abstract AndroidInjector.Factory<?> 
      bindAndroidInjectorFactory(AuthenticatedActivityLifecycleCallbackSubcomponent.Factory builder);

  public interface AuthenticatedActivityLifecycleCallbackSubcomponent
      extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory
        extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
