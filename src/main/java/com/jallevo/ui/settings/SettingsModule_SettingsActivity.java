/*
 * Declares the SettingsActivity injector subcomponent and its factory, and binds that factory as
 * an injector factory for SettingsActivity.
 */
package com.jallevo.ui.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_SettingsActivity {
  private SettingsModule_SettingsActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {
    }
  }
}
