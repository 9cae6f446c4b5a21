/*
 * Declares the AndroidInjector subcomponent and its factory that dagger.android uses to inject
 * PasscodeResetHintDialogFragment. The abstract class only carries this binding and cannot be
 * constructed from outside.
 */
package com.jallevo.ui.passcode;

import dagger.android.AndroidInjector;

public abstract class PasscodeUIModule_ContributePasscodeResetHintDialogFragment {
   private PasscodeUIModule_ContributePasscodeResetHintDialogFragment() {
   }

   public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasscodeResetHintDialogFragmentSubcomponent.Factory factory);

   public interface PasscodeResetHintDialogFragmentSubcomponent extends AndroidInjector {
      @Override
      void inject(Object instance);

      interface Factory extends AndroidInjector.Factory {
         @Override
         AndroidInjector create(Object instance);
      }
   }
}
