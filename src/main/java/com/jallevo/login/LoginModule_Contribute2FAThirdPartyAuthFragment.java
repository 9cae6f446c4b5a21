package com.jallevo.login;

import com.jallevo.login.twofactorauth.TwoFactorThirdPartyAuthFragment;

import unnamed.bv3;

public abstract class LoginModule_Contribute2FAThirdPartyAuthFragment {
  /**
   * Private constructor, so never instantiated. Only the abstract binding and the nested types are
   * used.
   */
  private LoginModule_Contribute2FAThirdPartyAuthFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      TwoFactorThirdPartyAuthFragmentSubcomponent.Factory builder);

  public interface TwoFactorThirdPartyAuthFragmentSubcomponent extends bv3<TwoFactorThirdPartyAuthFragment> {
    interface Factory extends bv3.a<TwoFactorThirdPartyAuthFragment> {}
  }
}
