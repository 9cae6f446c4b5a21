/*
 * Dagger factory that supplies the set of bottom-navigation tutorial keys from
 * ApplicationNavigationModule.Companion. It keeps no state, so one shared instance serves every
 * request, and each get call asks the module again.
 */
package com.jallevo.ui;

import java.util.Set;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialKeysFactory implements Factory<Set<String>> {
   @Override
   public Set<String> get() {
      return provideBottomNavigationTutorialKeys();
   }

   /**
    * The holder class creates the single instance on first access, without explicit locking.
    */
   public static ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialKeysFactory create() {
      return ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialKeysFactory.InstanceHolder.INSTANCE;
   }

   public static Set<String> provideBottomNavigationTutorialKeys() {
      // checkNotNullFromProvides throws if the module method returns null, so consumers never
      // receive a null set.
      return Preconditions.checkNotNullFromProvides(ApplicationNavigationModule.Companion.provideBottomNavigationTutorialKeys());
   }

   public static final class InstanceHolder {
      static final ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialKeysFactory INSTANCE = new ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialKeysFactory();

      private InstanceHolder() {
      }
   }
}
