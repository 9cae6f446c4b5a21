/*
 * Supplies a SettingsFragment as a Dagger Factory by calling the static
 * FlavorComponentModule.getSettingsFragment2 method. create returns one shared, stateless instance
 * held in InstanceHolder.
 */
package com.jallevo.flavors;

import com.jallevo.settings.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorComponentModule_GetSettingsFragment2Factory implements Factory<SettingsFragment> {
  public static FlavorComponentModule_GetSettingsFragment2Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException if the module method returns null, instead of passing null on.
   * Each call invokes the module method again.
   */
  public static SettingsFragment getSettingsFragment2() {
    return Preconditions.checkNotNullFromProvides(FlavorComponentModule.getSettingsFragment2());
  }

  @Override
  public SettingsFragment get() {
    return getSettingsFragment2();
  }

  public static final class InstanceHolder {
    private static final FlavorComponentModule_GetSettingsFragment2Factory INSTANCE = new FlavorComponentModule_GetSettingsFragment2Factory();

    private InstanceHolder() {
    }
  }
}
