package com.jallevo.ui.passcode;

import dagger.android.a;

/**
 * Binds the injector factory for PasscodeResetHintDialogFragment. This class is never instantiated
 * because its constructor is private.
 */
public abstract class PasscodeUIModule_ContributePasscodeResetHintDialogFragment {
   private PasscodeUIModule_ContributePasscodeResetHintDialogFragment() {
   }

   public abstract a.a_2<?> bindAndroidInjectorFactory(PasscodeResetHintDialogFragmentSubcomponent.Factory factory);

   public interface PasscodeResetHintDialogFragmentSubcomponent extends a {
      @Override
      void inject(Object instance);

      interface Factory extends a.a_2 {
         @Override
         a create(Object instance);
      }
   }
}
