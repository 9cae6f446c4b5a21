/*
 * Declares a Dagger Android subcomponent for PasscodeResetHintDialogFragment and binds its Factory
 * as the AndroidInjector.Factory that injects that dialog fragment.
 */
package com.jallevo.navigation.passcode;

import dagger.android.AndroidInjector;

public abstract class PasscodeModule_ContributePasscodeResetHintDialogFragment {
  /**
   * A private constructor on an abstract class means nothing outside it can instantiate or extend
   * it.
   */
  private PasscodeModule_ContributePasscodeResetHintDialogFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasscodeResetHintDialogFragmentSubcomponent.Factory builder);

  public interface PasscodeResetHintDialogFragmentSubcomponent extends AndroidInjector<PasscodeResetHintDialogFragment> {
    interface Factory extends AndroidInjector.Factory<PasscodeResetHintDialogFragment> {
    }
  }
}
