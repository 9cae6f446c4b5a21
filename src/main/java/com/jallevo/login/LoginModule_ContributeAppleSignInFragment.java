/*
 * Dagger Android binding for AppleSignInFragment: a subcomponent whose factory is bound as that
 * fragment's injector factory. The private constructor prevents instances.
 */
package com.jallevo.login;

import com.jallevo.login.apple.AppleSignInFragment;

import dagger.android.AndroidInjector;

public abstract class LoginModule_ContributeAppleSignInFragment {
  private LoginModule_ContributeAppleSignInFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppleSignInFragmentSubcomponent.Factory builder);

  public interface AppleSignInFragmentSubcomponent extends AndroidInjector<AppleSignInFragment> {
    interface Factory extends AndroidInjector.Factory<AppleSignInFragment> {}
  }
}
