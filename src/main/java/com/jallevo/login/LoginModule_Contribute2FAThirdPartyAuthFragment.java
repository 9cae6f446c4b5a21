/*
 * Dagger Android binding for TwoFactorThirdPartyAuthFragment: a subcomponent whose factory is
 * bound as the injector factory for that fragment type. The private constructor prevents
 * instances.
 */
package com.jallevo.login;

import com.jallevo.login.twofactorauth.TwoFactorThirdPartyAuthFragment;

import dagger.android.AndroidInjector;

public abstract class LoginModule_Contribute2FAThirdPartyAuthFragment {
  private LoginModule_Contribute2FAThirdPartyAuthFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoFactorThirdPartyAuthFragmentSubcomponent.Factory builder);

  public interface TwoFactorThirdPartyAuthFragmentSubcomponent extends AndroidInjector<TwoFactorThirdPartyAuthFragment> {
    interface Factory extends AndroidInjector.Factory<TwoFactorThirdPartyAuthFragment> {}
  }
}
