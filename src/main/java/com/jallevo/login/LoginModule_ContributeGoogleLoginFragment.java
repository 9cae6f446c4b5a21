package com.jallevo.login;

import com.jallevo.login.google.GoogleLoginFragment;

import unnamed.bv3;

public abstract class LoginModule_ContributeGoogleLoginFragment {
  private LoginModule_ContributeGoogleLoginFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      GoogleLoginFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent and its Factory are both typed to GoogleLoginFragment, the bound type.
   */
  public interface GoogleLoginFragmentSubcomponent extends bv3<GoogleLoginFragment> {
    interface Factory extends bv3.a<GoogleLoginFragment> {}
  }
}
