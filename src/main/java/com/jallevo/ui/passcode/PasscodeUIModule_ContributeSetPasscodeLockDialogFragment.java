/*
 * Declares the AndroidInjector subcomponent and its factory through which dagger.android injects
 * SetPasscodeLockDialogFragment. The abstract class with a private constructor only carries the
 * binding method.
 */
package com.jallevo.ui.passcode;

import dagger.android.AndroidInjector;

public abstract class PasscodeUIModule_ContributeSetPasscodeLockDialogFragment {
   private PasscodeUIModule_ContributeSetPasscodeLockDialogFragment() {
   }

   public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetPasscodeLockDialogFragmentSubcomponent.Factory factory);

   public interface SetPasscodeLockDialogFragmentSubcomponent extends AndroidInjector {
      @Override
      void inject(Object instance);

      interface Factory extends AndroidInjector.Factory {
         @Override
         AndroidInjector create(Object instance);
      }
   }
}
