/*
 * Dagger Android binding for GoogleLoginFragment: a subcomponent whose factory is bound as that
 * fragment's injector factory. The private constructor prevents instances.
 */
package com.jallevo.login;

import com.jallevo.login.google.GoogleLoginFragment;

import dagger.android.AndroidInjector;

public abstract class LoginModule_ContributeGoogleLoginFragment {
  private LoginModule_ContributeGoogleLoginFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoogleLoginFragmentSubcomponent.Factory builder);

  public interface GoogleLoginFragmentSubcomponent extends AndroidInjector<GoogleLoginFragment> {
    interface Factory extends AndroidInjector.Factory<GoogleLoginFragment> {}
  }
}
