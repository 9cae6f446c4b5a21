/*
 * Dagger factory for the settings fragment: get and proxyGetSettingsFragment both call the static
 * FlavorSpecificComponentModule.getSettingsFragment method and reject a null result, and create
 * hands back the single instance held in INSTANCE.
 */
package com.jallevo;

import com.jallevo.settings.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlavorSpecificComponentModule_GetSettingsFragmentFactory implements Factory<SettingsFragment> {
  private static final FlavorSpecificComponentModule_GetSettingsFragmentFactory INSTANCE = new FlavorSpecificComponentModule_GetSettingsFragmentFactory();

  @Override
  public SettingsFragment get() {
    // Nothing is cached here; every get call invokes the module method again.
    return Preconditions.checkNotNull(FlavorSpecificComponentModule.getSettingsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FlavorSpecificComponentModule_GetSettingsFragmentFactory create() {
    return INSTANCE;
  }

  public static SettingsFragment proxyGetSettingsFragment() {
    return Preconditions.checkNotNull(FlavorSpecificComponentModule.getSettingsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
