/*
 * Dagger module that registers a subcomponent for injecting EmailInputAccountConfirmationFragment
 * into the map of androidx Fragment injector factories, keyed by that fragment's class.
 */
package com.jallevo.login;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    LoginModule_ContributeEmailInputAccountConfirmationFragment
        .EmailInputAccountConfirmationFragmentSubcomponent.class)
public abstract class LoginModule_ContributeEmailInputAccountConfirmationFragment {
  private LoginModule_ContributeEmailInputAccountConfirmationFragment() {}

  /**
   * Binds the subcomponent's Builder as the map entry, so dispatching injection for this fragment
   * class creates a subcomponent through that Builder and injects the fragment with it.
   */
  @Binds
  @IntoMap
  @FragmentKey(EmailInputAccountConfirmationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(
          EmailInputAccountConfirmationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EmailInputAccountConfirmationFragmentSubcomponent
      extends AndroidInjector<EmailInputAccountConfirmationFragment> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<EmailInputAccountConfirmationFragment> {}
  }
}
