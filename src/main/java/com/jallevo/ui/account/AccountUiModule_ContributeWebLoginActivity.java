/*
 * Declares the Dagger Android subcomponent and factory binding through which SignInActivity gets
 * its members injected.
 */
package com.jallevo.ui.account;

import com.jallevo.ui.account.signin.SignInActivity;

import dagger.android.AndroidInjector;

public abstract class AccountUiModule_ContributeWebLoginActivity {
  /**
   * The private constructor keeps the holder from being instantiated.
   */
  private AccountUiModule_ContributeWebLoginActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInActivitySubcomponent.Factory builder);

  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    public interface Factory extends AndroidInjector.Factory<SignInActivity> {}
  }
}
