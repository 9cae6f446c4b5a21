package com.jallevo.login;

import com.jallevo.login.facebook.FacebookLoginFragment;

import unnamed.bv3;

public abstract class LoginModule_ContributeFacebookLoginFragment {
  private LoginModule_ContributeFacebookLoginFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      FacebookLoginFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent and its Factory are both typed to FacebookLoginFragment, matching the binding
   * above.
   */
  public interface FacebookLoginFragmentSubcomponent extends bv3<FacebookLoginFragment> {
    interface Factory extends bv3.a<FacebookLoginFragment> {}
  }
}
