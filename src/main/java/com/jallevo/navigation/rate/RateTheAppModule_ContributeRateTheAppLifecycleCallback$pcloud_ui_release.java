/*
 * Declares a Dagger Android subcomponent for RateTheAppLifecycleCallback. It binds the
 * subcomponent's Factory as the AndroidInjector.Factory that injects that callback.
 */
package com.jallevo.navigation.rate;

import dagger.android.AndroidInjector;

public abstract class RateTheAppModule_ContributeRateTheAppLifecycleCallback$pcloud_ui_release {
  /**
   * A private constructor on an abstract class means nothing outside it can instantiate or extend
   * it.
   */
  private RateTheAppModule_ContributeRateTheAppLifecycleCallback$pcloud_ui_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateTheAppLifecycleCallbackSubcomponent.Factory builder);

  public interface RateTheAppLifecycleCallbackSubcomponent extends AndroidInjector<RateTheAppLifecycleCallback> {
    interface Factory extends AndroidInjector.Factory<RateTheAppLifecycleCallback> {
    }
  }
}
