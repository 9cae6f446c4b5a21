/*
 * Adds LoginFragment to the fragment-keyed map of dagger-android injector factories. The @Binds
 * method places the builder of LoginFragmentSubcomponent under LoginFragment's class. Injecting
 * that fragment builds the subcomponent, which then fills the fragment's injected fields.
 */
package com.jallevo.login;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = GooglePlayLoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class GooglePlayLoginModule_ContributeLoginFragment {
  /**
   * Declarations only; no instance is ever needed.
   */
  private GooglePlayLoginModule_ContributeLoginFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
