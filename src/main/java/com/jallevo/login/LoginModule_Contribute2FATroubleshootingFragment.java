package com.jallevo.login;

import com.jallevo.login.twofactorauth.TwoFactorTroubleshootingFragment;

import unnamed.bv3;

public abstract class LoginModule_Contribute2FATroubleshootingFragment {
  private LoginModule_Contribute2FATroubleshootingFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      TwoFactorTroubleshootingFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent and its Factory are both typed to TwoFactorTroubleshootingFragment, matching
   * the binding above.
   */
  public interface TwoFactorTroubleshootingFragmentSubcomponent extends bv3<TwoFactorTroubleshootingFragment> {
    interface Factory extends bv3.a<TwoFactorTroubleshootingFragment> {}
  }
}
