/*
 * Registers an injector for EmailInputAccountConfirmationFragment. It declares a subcomponent for
 * the fragment and binds that subcomponent's Builder into the AndroidInjector.Factory map, keyed
 * by the fragment class.
 */
package com.jallevo.login;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GooglePlayLoginModule_ContributeEmailInputAccountConfirmationFragment.EmailInputAccountConfirmationFragmentSubcomponent.class)
public abstract class GooglePlayLoginModule_ContributeEmailInputAccountConfirmationFragment {
  /**
   * The private constructor keeps the module from being instantiated.
   */
  private GooglePlayLoginModule_ContributeEmailInputAccountConfirmationFragment() {}

  /**
   * Keyed by EmailInputAccountConfirmationFragment.class, and dagger-android looks it up by that
   * key.
   */
  @Binds
  @IntoMap
  @FragmentKey(EmailInputAccountConfirmationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      EmailInputAccountConfirmationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EmailInputAccountConfirmationFragmentSubcomponent extends AndroidInjector<EmailInputAccountConfirmationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailInputAccountConfirmationFragment> {}
  }
}
