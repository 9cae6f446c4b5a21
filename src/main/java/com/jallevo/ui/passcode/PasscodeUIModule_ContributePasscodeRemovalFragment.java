/*
 * Declares the AndroidInjector subcomponent and its factory that dagger.android uses to inject
 * PasscodeRemovalFragment. The abstract class only carries this binding and cannot be constructed
 * from outside.
 */
package com.jallevo.ui.passcode;

import dagger.android.AndroidInjector;

public abstract class PasscodeUIModule_ContributePasscodeRemovalFragment {
   private PasscodeUIModule_ContributePasscodeRemovalFragment() {
   }

   public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasscodeRemovalFragmentSubcomponent.Factory factory);

   public interface PasscodeRemovalFragmentSubcomponent extends AndroidInjector {
      @Override
      void inject(Object instance);

      interface Factory extends AndroidInjector.Factory {
         @Override
         AndroidInjector create(Object instance);
      }
   }
}
