/*
 * Makes PasscodeRemovalFragment injectable by binding its subcomponent builder into the map of
 * fragment injector factories, keyed by the fragment class.
 */
package com.jallevo.appnavigation.passcode;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PasscodeModule_ContributePasscodeRemovalFragment.PasscodeRemovalFragmentSubcomponent.class)
public abstract class PasscodeModule_ContributePasscodeRemovalFragment {
  private PasscodeModule_ContributePasscodeRemovalFragment() {}

  /**
   * A lookup for PasscodeRemovalFragment.class yields this builder; the subcomponent it builds
   * fills the fragment's ApplicationLockManager field.
   */
  @Binds
  @IntoMap
  @FragmentKey(PasscodeRemovalFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PasscodeRemovalFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PasscodeRemovalFragmentSubcomponent extends AndroidInjector<PasscodeRemovalFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasscodeRemovalFragment> { }
  }
}
