/*
 * Dagger module that registers a subcomponent for injecting AccountConfirmationFragment, the class
 * named in its FragmentKey, into the androidx Fragment injector factory map.
 */
package com.jallevo.login;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    LoginModule_ContributeFacebookRegisterFragment.AccountConfirmationFragmentSubcomponent.class)
public abstract class LoginModule_ContributeFacebookRegisterFragment {
  private LoginModule_ContributeFacebookRegisterFragment() {}

  /**
   * The Builder becomes the map value for the AccountConfirmationFragment key; a second binding
   * for the same key in one component would be a duplicate map key.
   */
  @Binds
  @IntoMap
  @FragmentKey(AccountConfirmationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(AccountConfirmationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AccountConfirmationFragmentSubcomponent
      extends AndroidInjector<AccountConfirmationFragment> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<AccountConfirmationFragment> {}
  }
}
