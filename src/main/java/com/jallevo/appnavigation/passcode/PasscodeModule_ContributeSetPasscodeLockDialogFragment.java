/*
 * Makes SetPasscodeLockDialogFragment injectable by binding its subcomponent builder into the map
 * of fragment injector factories, keyed by the fragment class.
 */
package com.jallevo.appnavigation.passcode;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PasscodeModule_ContributeSetPasscodeLockDialogFragment.SetPasscodeLockDialogFragmentSubcomponent.class)
public abstract class PasscodeModule_ContributeSetPasscodeLockDialogFragment {
  private PasscodeModule_ContributeSetPasscodeLockDialogFragment() {}

  /**
   * A lookup for SetPasscodeLockDialogFragment.class yields this builder, which builds the
   * subcomponent that injects that dialog fragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(SetPasscodeLockDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SetPasscodeLockDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SetPasscodeLockDialogFragmentSubcomponent extends AndroidInjector<SetPasscodeLockDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetPasscodeLockDialogFragment> { }
  }
}
