/*
 * Makes PasscodeResetHintDialogFragment injectable by binding its subcomponent builder into the
 * map of fragment injector factories, keyed by the fragment class.
 */
package com.jallevo.appnavigation.passcode;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PasscodeModule_ContributePasscodeResetHintDialogFragment.PasscodeResetHintDialogFragmentSubcomponent.class)
public abstract class PasscodeModule_ContributePasscodeResetHintDialogFragment {
  private PasscodeModule_ContributePasscodeResetHintDialogFragment() {}

  /**
   * A lookup for PasscodeResetHintDialogFragment.class yields this builder, whose subcomponent
   * injects the dialog's AccountEntry field.
   */
  @Binds
  @IntoMap
  @FragmentKey(PasscodeResetHintDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PasscodeResetHintDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PasscodeResetHintDialogFragmentSubcomponent extends AndroidInjector<PasscodeResetHintDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasscodeResetHintDialogFragment> { }
  }
}
