/*
 * Registers an injector for TwoFactorTroubleshootingFragment. It declares a subcomponent and binds
 * that subcomponent's Builder into the AndroidInjector.Factory map, keyed by the fragment class.
 */
package com.jallevo.login;

import androidx.fragment.app.Fragment;

import com.jallevo.login.twofactorauth.TwoFactorTroubleshootingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GooglePlayLoginModule_Contribute2FATroubleshootingFragment.TwoFactorTroubleshootingFragmentSubcomponent.class)
public abstract class GooglePlayLoginModule_Contribute2FATroubleshootingFragment {
  /**
   * The private constructor keeps the module from being instantiated.
   */
  private GooglePlayLoginModule_Contribute2FATroubleshootingFragment() {}

  /**
   * Bound under TwoFactorTroubleshootingFragment.class, so dagger-android finds this factory when
   * that fragment is injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(TwoFactorTroubleshootingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TwoFactorTroubleshootingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TwoFactorTroubleshootingFragmentSubcomponent extends AndroidInjector<TwoFactorTroubleshootingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TwoFactorTroubleshootingFragment> {}
  }
}
