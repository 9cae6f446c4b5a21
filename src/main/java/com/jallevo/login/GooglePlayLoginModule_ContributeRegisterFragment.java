/*
 * Adds RegisterFragment to the fragment-keyed map of dagger-android injector factories. The @Binds
 * method maps RegisterFragment's class to its subcomponent builder. Injecting the fragment builds
 * that subcomponent, which sets presenterProvider through RegisterFragment_MembersInjector.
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
    subcomponents = GooglePlayLoginModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.class
)
public abstract class GooglePlayLoginModule_ContributeRegisterFragment {
  /**
   * Declarations only; construction is blocked.
   */
  private GooglePlayLoginModule_ContributeRegisterFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RegisterFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RegisterFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterFragment> {}
  }
}
