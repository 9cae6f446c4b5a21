/*
 * Binds an injector factory for AddToHomeActionFragment: the subcomponent's Factory creates an
 * AndroidInjector from an instance, and that injector's inject fills the instance. The private
 * constructor prevents instantiation.
 */
package com.jallevo.file;

import dagger.android.AndroidInjector;

public abstract class FileActionsModule_ContributeAddToHomeActionFragment {
   private FileActionsModule_ContributeAddToHomeActionFragment() {
   }

   public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddToHomeActionFragmentSubcomponent.Factory factory);

   public interface AddToHomeActionFragmentSubcomponent extends AndroidInjector {
      @Override
      void inject(Object instance);

      interface Factory extends AndroidInjector.Factory {
         @Override
         AndroidInjector create(Object instance);
      }
   }
}
