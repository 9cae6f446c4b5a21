/*
 * Supplies the settings crypto click behavior to Dagger by calling the static
 * FlavorSpecificComponentModule.getSettingsCryptoClickBehavior method, which takes no arguments,
 * so one shared instance serves every request.
 */
package com.jallevo;

import com.jallevo.flavors.SettingsCryptoClickBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlavorSpecificComponentModule_GetSettingsCryptoClickBehaviorFactory implements Factory<SettingsCryptoClickBehavior> {
  private static final FlavorSpecificComponentModule_GetSettingsCryptoClickBehaviorFactory INSTANCE = new FlavorSpecificComponentModule_GetSettingsCryptoClickBehaviorFactory();

  @Override
  public SettingsCryptoClickBehavior get() {
    // A null result from the module method fails here with a NullPointerException and never enters
    // the graph; proxyGetSettingsCryptoClickBehavior applies the same check for direct callers.
    return Preconditions.checkNotNull(FlavorSpecificComponentModule.getSettingsCryptoClickBehavior(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FlavorSpecificComponentModule_GetSettingsCryptoClickBehaviorFactory create() {
    return INSTANCE;
  }

  public static SettingsCryptoClickBehavior proxyGetSettingsCryptoClickBehavior() {
    return Preconditions.checkNotNull(FlavorSpecificComponentModule.getSettingsCryptoClickBehavior(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
