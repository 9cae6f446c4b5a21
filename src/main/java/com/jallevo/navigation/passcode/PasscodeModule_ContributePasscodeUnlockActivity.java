/*
 * Declares a Dagger Android subcomponent for PasscodeUnlockActivity and binds its Factory as the
 * AndroidInjector.Factory that injects that activity.
 */
package com.jallevo.navigation.passcode;

import dagger.android.AndroidInjector;

public abstract class PasscodeModule_ContributePasscodeUnlockActivity {
  /**
   * A private constructor on an abstract class means nothing outside it can instantiate or extend
   * it.
   */
  private PasscodeModule_ContributePasscodeUnlockActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasscodeUnlockActivitySubcomponent.Factory builder);

  public interface PasscodeUnlockActivitySubcomponent extends AndroidInjector<PasscodeUnlockActivity> {
    interface Factory extends AndroidInjector.Factory<PasscodeUnlockActivity> {
    }
  }
}
