/*
 * Declares a Dagger Android subcomponent for SetPasscodeLockDialogFragment and binds its Factory
 * as the AndroidInjector.Factory that injects that dialog fragment.
 */
package com.jallevo.navigation.passcode;

import dagger.android.AndroidInjector;

public abstract class PasscodeModule_ContributeSetPasscodeLockDialogFragment {
  /**
   * A private constructor on an abstract class means nothing outside it can instantiate or extend
   * it.
   */
  private PasscodeModule_ContributeSetPasscodeLockDialogFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetPasscodeLockDialogFragmentSubcomponent.Factory builder);

  public interface SetPasscodeLockDialogFragmentSubcomponent extends AndroidInjector<SetPasscodeLockDialogFragment> {
    interface Factory extends AndroidInjector.Factory<SetPasscodeLockDialogFragment> {
    }
  }
}
