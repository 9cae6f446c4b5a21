package com.jallevo.login;

import com.jallevo.login.apple.AppleSignInFragment;

import unnamed.bv3;

public abstract class LoginModule_ContributeAppleSignInFragment {
  private LoginModule_ContributeAppleSignInFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      AppleSignInFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent and its Factory are both typed to AppleSignInFragment, the bound type.
   */
  public interface AppleSignInFragmentSubcomponent extends bv3<AppleSignInFragment> {
    interface Factory extends bv3.a<AppleSignInFragment> {}
  }
}
