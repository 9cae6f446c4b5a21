/*
 * Binds a dagger.android injector factory for UserSessionLifecycleCallback. The nested
 * subcomponent and its Factory describe how that type is injected, and bindAndroidInjectorFactory
 * exposes the factory. The private constructor stops instantiation.
 */
package com.jallevo.account;

import dagger.android.AndroidInjector;

public abstract class SystemAccountUiModule_ContributeAuthenticatedAppCallback {
  private SystemAccountUiModule_ContributeAuthenticatedAppCallback() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserSessionLifecycleCallbackSubcomponent.Factory builder);

  public interface UserSessionLifecycleCallbackSubcomponent
      extends AndroidInjector<UserSessionLifecycleCallback> {
    interface Factory extends AndroidInjector.Factory<UserSessionLifecycleCallback> {}
  }
}
