package com.jallevo.navigation.passcode;

import unnamed.bv3;

/**
 * Holds the PasscodeResetHintDialogFragment subcomponent types; the private constructor blocks
 * instantiation.
 */
public abstract class PasscodeModule_ContributePasscodeResetHintDialogFragment {
  private PasscodeModule_ContributePasscodeResetHintDialogFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      PasscodeResetHintDialogFragmentSubcomponent.Factory builder);

  public interface PasscodeResetHintDialogFragmentSubcomponent extends bv3<PasscodeResetHintDialogFragment> {
    interface Factory extends bv3.a<PasscodeResetHintDialogFragment> {
    }
  }
}
