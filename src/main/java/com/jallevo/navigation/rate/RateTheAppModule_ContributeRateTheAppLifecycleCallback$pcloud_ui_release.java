package com.jallevo.navigation.rate;

import unnamed.bv3;

/**
 * Holds the RateTheAppLifecycleCallback subcomponent types; the private constructor blocks
 * creating or externally subclassing it.
 */
public abstract class RateTheAppModule_ContributeRateTheAppLifecycleCallback$pcloud_ui_release {
  private RateTheAppModule_ContributeRateTheAppLifecycleCallback$pcloud_ui_release() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      RateTheAppLifecycleCallbackSubcomponent.Factory builder);

  public interface RateTheAppLifecycleCallbackSubcomponent extends bv3<RateTheAppLifecycleCallback> {
    interface Factory extends bv3.a<RateTheAppLifecycleCallback> {
    }
  }
}
