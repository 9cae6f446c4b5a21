package com.jallevo.navigation.passcode;

import unnamed.bv3;

/**
 * Holds the SetPasscodeLockDialogFragment subcomponent types; the private constructor blocks
 * instantiation.
 */
public abstract class PasscodeModule_ContributeSetPasscodeLockDialogFragment {
  private PasscodeModule_ContributeSetPasscodeLockDialogFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      SetPasscodeLockDialogFragmentSubcomponent.Factory builder);

  public interface SetPasscodeLockDialogFragmentSubcomponent extends bv3<SetPasscodeLockDialogFragment> {
    interface Factory extends bv3.a<SetPasscodeLockDialogFragment> {
    }
  }
}
