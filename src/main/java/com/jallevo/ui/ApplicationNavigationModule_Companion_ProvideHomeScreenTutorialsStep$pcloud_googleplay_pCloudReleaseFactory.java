/*
 * Dagger factory that supplies the home-screen tutorials StateKey<Boolean> from
 * ApplicationNavigationModule.Companion. It has no dependencies or state, so a single shared
 * instance is handed out by create.
 */
package com.jallevo.ui;

import com.jallevo.utils.StateKey;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationNavigationModule_Companion_ProvideHomeScreenTutorialsStep$pcloud_googleplay_pCloudReleaseFactory implements Factory<StateKey<Boolean>> {
   @Override
   public StateKey<Boolean> get() {
      // Each call asks the module again; this factory does not cache the key it returns.
      return provideHomeScreenTutorialsStep$pcloud_googleplay_pCloudRelease();
   }

   public static ApplicationNavigationModule_Companion_ProvideHomeScreenTutorialsStep$pcloud_googleplay_pCloudReleaseFactory create() {
      return ApplicationNavigationModule_Companion_ProvideHomeScreenTutorialsStep$pcloud_googleplay_pCloudReleaseFactory.InstanceHolder.INSTANCE;
   }

   public static StateKey<Boolean> provideHomeScreenTutorialsStep$pcloud_googleplay_pCloudRelease() {
      // A null from the module method makes checkNotNullFromProvides throw at the point of
      // injection instead of later at use.
      return Preconditions.checkNotNullFromProvides(ApplicationNavigationModule.Companion.provideHomeScreenTutorialsStep$pcloud_googleplay_pCloudRelease());
   }

   public static final class InstanceHolder {
      static final ApplicationNavigationModule_Companion_ProvideHomeScreenTutorialsStep$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new ApplicationNavigationModule_Companion_ProvideHomeScreenTutorialsStep$pcloud_googleplay_pCloudReleaseFactory();

      private InstanceHolder() {
      }
   }
}
