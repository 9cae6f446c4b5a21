package com.jallevo.navigation.passcode;

import unnamed.bv3;

/**
 * Holds the PasscodeUnlockActivity subcomponent types; the private constructor blocks
 * instantiation.
 */
public abstract class PasscodeModule_ContributePasscodeUnlockActivity {
  private PasscodeModule_ContributePasscodeUnlockActivity() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      PasscodeUnlockActivitySubcomponent.Factory builder);

  public interface PasscodeUnlockActivitySubcomponent extends bv3<PasscodeUnlockActivity> {
    interface Factory extends bv3.a<PasscodeUnlockActivity> {
    }
  }
}
