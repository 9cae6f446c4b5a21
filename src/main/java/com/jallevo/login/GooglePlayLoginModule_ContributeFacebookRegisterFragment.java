/*
 * Adds FacebookAccountConfirmationFragment to the fragment-keyed map of dagger-android injector
 * factories. The @Binds method maps that fragment class to the builder of a dedicated
 * subcomponent. When the fragment is injected, the builder is looked up by class and creates the
 * subcomponent that injects it.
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
    subcomponents = GooglePlayLoginModule_ContributeFacebookRegisterFragment.FacebookAccountConfirmationFragmentSubcomponent.class
)
public abstract class GooglePlayLoginModule_ContributeFacebookRegisterFragment {
  /**
   * Never instantiated; the class exists only to carry binding declarations.
   */
  private GooglePlayLoginModule_ContributeFacebookRegisterFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FacebookAccountConfirmationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FacebookAccountConfirmationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FacebookAccountConfirmationFragmentSubcomponent extends AndroidInjector<FacebookAccountConfirmationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FacebookAccountConfirmationFragment> {}
  }
}
