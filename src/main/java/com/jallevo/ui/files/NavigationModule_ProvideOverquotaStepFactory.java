package com.jallevo.ui.files;

import com.jallevo.utils.StateKey;

import unnamed.sg8;
import unnamed.xi3;

/**
 * This provider holds no state, so create() always returns the shared InstanceHolder instance.
 */
public final class NavigationModule_ProvideOverquotaStepFactory implements xi3<StateKey<Boolean>> {
  @Override
  public StateKey<Boolean> get() {
    // The key is requested from NavigationModule on every call, and nothing is cached.
    return provideOverquotaStep();
  }

  public static NavigationModule_ProvideOverquotaStepFactory create() {
    return NavigationModule_ProvideOverquotaStepFactory.InstanceHolder.INSTANCE;
  }

  public static StateKey<Boolean> provideOverquotaStep() {
    return sg8.e(NavigationModule.provideOverquotaStep());
  }

  /**
   * Class initialization runs once, building INSTANCE on first use.
   */
  public static final class InstanceHolder {
    static final NavigationModule_ProvideOverquotaStepFactory INSTANCE = new NavigationModule_ProvideOverquotaStepFactory();

    private InstanceHolder() {}
  }
}
