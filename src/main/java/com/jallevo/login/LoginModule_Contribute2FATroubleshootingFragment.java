/*
 * Dagger Android binding for TwoFactorTroubleshootingFragment: a subcomponent whose factory is
 * bound as the injector factory for that fragment type. The private constructor prevents
 * instances.
 */
package com.jallevo.login;

import com.jallevo.login.twofactorauth.TwoFactorTroubleshootingFragment;

import dagger.android.AndroidInjector;

public abstract class LoginModule_Contribute2FATroubleshootingFragment {
  private LoginModule_Contribute2FATroubleshootingFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoFactorTroubleshootingFragmentSubcomponent.Factory builder);

  public interface TwoFactorTroubleshootingFragmentSubcomponent extends AndroidInjector<TwoFactorTroubleshootingFragment> {
    interface Factory extends AndroidInjector.Factory<TwoFactorTroubleshootingFragment> {}
  }
}
