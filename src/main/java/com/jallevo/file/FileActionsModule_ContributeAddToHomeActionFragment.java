package com.jallevo.file;

import dagger.android.a;

public abstract class FileActionsModule_ContributeAddToHomeActionFragment {
   /**
    * The private constructor means this class is never instantiated; it only carries declarations.
    */
   private FileActionsModule_ContributeAddToHomeActionFragment() {
   }

   /**
    * Ties AddToHomeActionFragment injection to the factory declared below.
    */
   public abstract a.a_2<?> bindAndroidInjectorFactory(AddToHomeActionFragmentSubcomponent.Factory factory);

   public interface AddToHomeActionFragmentSubcomponent extends a {
      @Override
      void inject(Object instance);

      interface Factory extends a.a_2 {
         @Override
         a create(Object instance);
      }
   }
}
