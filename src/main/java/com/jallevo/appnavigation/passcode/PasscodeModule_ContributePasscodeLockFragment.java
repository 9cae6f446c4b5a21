/*
 * Makes PasscodeLockFragment injectable by binding its subcomponent builder into the map of
 * fragment injector factories, keyed by the fragment class.
 */
package com.jallevo.appnavigation.passcode;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PasscodeModule_ContributePasscodeLockFragment.PasscodeLockFragmentSubcomponent.class)
public abstract class PasscodeModule_ContributePasscodeLockFragment {
  /**
   * Private constructor: the class only carries module declarations.
   */
  private PasscodeModule_ContributePasscodeLockFragment() {}

  /**
   * A lookup for PasscodeLockFragment.class yields this builder, which builds the subcomponent
   * that injects the fragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(PasscodeLockFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PasscodeLockFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PasscodeLockFragmentSubcomponent extends AndroidInjector<PasscodeLockFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasscodeLockFragment> { }
  }
}
