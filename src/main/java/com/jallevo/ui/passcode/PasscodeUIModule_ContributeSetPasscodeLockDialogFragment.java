package com.jallevo.ui.passcode;

import dagger.android.a;

/**
 * Binds the injector factory for SetPasscodeLockDialogFragment. The private constructor keeps it
 * uninstantiated.
 */
public abstract class PasscodeUIModule_ContributeSetPasscodeLockDialogFragment {
   private PasscodeUIModule_ContributeSetPasscodeLockDialogFragment() {
   }

   public abstract a.a_2<?> bindAndroidInjectorFactory(SetPasscodeLockDialogFragmentSubcomponent.Factory factory);

   public interface SetPasscodeLockDialogFragmentSubcomponent extends a {
      @Override
      void inject(Object instance);

      interface Factory extends a.a_2 {
         @Override
         a create(Object instance);
      }
   }
}
