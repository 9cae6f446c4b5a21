package com.jallevo.ui.passcode;

import dagger.android.a;

/**
 * Binds the injector factory for PasscodeRemovalFragment. The private constructor stops
 * instantiation.
 */
public abstract class PasscodeUIModule_ContributePasscodeRemovalFragment {
   private PasscodeUIModule_ContributePasscodeRemovalFragment() {
   }

   public abstract a.a_2<?> bindAndroidInjectorFactory(PasscodeRemovalFragmentSubcomponent.Factory factory);

   public interface PasscodeRemovalFragmentSubcomponent extends a {
      @Override
      void inject(Object instance);

      interface Factory extends a.a_2 {
         @Override
         a create(Object instance);
      }
   }
}
