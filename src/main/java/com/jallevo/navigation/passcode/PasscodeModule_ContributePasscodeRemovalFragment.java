/*
 * Declares a Dagger Android subcomponent for PasscodeRemovalFragment and binds its Factory as the
 * AndroidInjector.Factory that injects that fragment.
 */
package com.jallevo.navigation.passcode;

import dagger.android.AndroidInjector;

public abstract class PasscodeModule_ContributePasscodeRemovalFragment {
  /**
   * A private constructor on an abstract class means nothing outside it can instantiate or extend
   * it.
   */
  private PasscodeModule_ContributePasscodeRemovalFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasscodeRemovalFragmentSubcomponent.Factory builder);

  public interface PasscodeRemovalFragmentSubcomponent extends AndroidInjector<PasscodeRemovalFragment> {
    interface Factory extends AndroidInjector.Factory<PasscodeRemovalFragment> {
    }
  }
}
