/*
 * Dagger Android binding for FacebookLoginFragment: a subcomponent whose factory is bound as that
 * fragment's injector factory. The private constructor prevents instances.
 */
package com.jallevo.login;

import com.jallevo.login.facebook.FacebookLoginFragment;

import dagger.android.AndroidInjector;

public abstract class LoginModule_ContributeFacebookLoginFragment {
  private LoginModule_ContributeFacebookLoginFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FacebookLoginFragmentSubcomponent.Factory builder);

  public interface FacebookLoginFragmentSubcomponent extends AndroidInjector<FacebookLoginFragment> {
    interface Factory extends AndroidInjector.Factory<FacebookLoginFragment> {}
  }
}
