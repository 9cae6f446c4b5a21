/*
 * Declares the Dagger binding for PasscodeLockPreference: the abstract method exposes the
 * subcomponent's Factory as an AndroidInjector.Factory. The nested interfaces tie that
 * subcomponent and factory to PasscodeLockPreference, and the private constructor keeps the class
 * from being instantiated.
 */
package com.jallevo.ui.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_ApplicationLockPreference {
   private SettingsModule_ApplicationLockPreference() {
   }

   public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsModule_ApplicationLockPreference.PasscodeLockPreferenceSubcomponent.Factory factory);

   public interface PasscodeLockPreferenceSubcomponent extends AndroidInjector<PasscodeLockPreference> {
      public interface Factory extends AndroidInjector.Factory<PasscodeLockPreference> {
      }
   }
}
