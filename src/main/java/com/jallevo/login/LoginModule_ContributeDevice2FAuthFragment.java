/*
 * Dagger Android binding for Notification2FAuthFragment, declared by
 * contributeDevice2FAuthFragment: its subcomponent factory is bound as that fragment's injector
 * factory.
 */
package com.jallevo.login;

import com.jallevo.login.twofactorauth.Notification2FAuthFragment;

import dagger.android.AndroidInjector;

public abstract class LoginModule_ContributeDevice2FAuthFragment {
  private LoginModule_ContributeDevice2FAuthFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Notification2FAuthFragmentSubcomponent.Factory builder);

  public interface Notification2FAuthFragmentSubcomponent extends AndroidInjector<Notification2FAuthFragment> {
    interface Factory extends AndroidInjector.Factory<Notification2FAuthFragment> {}
  }
}
