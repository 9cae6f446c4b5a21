package com.jallevo.navigation.passcode;

import unnamed.bv3;

/**
 * Holds the PasscodeRemovalFragment subcomponent types; the private constructor blocks
 * instantiation.
 */
public abstract class PasscodeModule_ContributePasscodeRemovalFragment {
  private PasscodeModule_ContributePasscodeRemovalFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      PasscodeRemovalFragmentSubcomponent.Factory builder);

  public interface PasscodeRemovalFragmentSubcomponent extends bv3<PasscodeRemovalFragment> {
    interface Factory extends bv3.a<PasscodeRemovalFragment> {
    }
  }
}
