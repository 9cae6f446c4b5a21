/*
 * Dagger factory with no inputs for the SettingsFragment from the module's getSettingsFragment2.
 * create hands out one shared instance through a nested holder class. Each get calls the module
 * anew, and a null result is rejected.
 */
package com.jallevo;

import com.jallevo.settings.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorSpecificComponentModule_GetSettingsFragment2Factory implements Factory<SettingsFragment> {
  public static FlavorSpecificComponentModule_GetSettingsFragment2Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsFragment getSettingsFragment2() {
    return Preconditions.checkNotNullFromProvides(FlavorSpecificComponentModule.getSettingsFragment2());
  }

  @Override
  public SettingsFragment get() {
    return getSettingsFragment2();
  }

  public static final class InstanceHolder {
    private static final FlavorSpecificComponentModule_GetSettingsFragment2Factory INSTANCE = new FlavorSpecificComponentModule_GetSettingsFragment2Factory();

    private InstanceHolder() {}
  }
}
