/*
 * Provides the overquota step, a StateKey<Boolean>, to Dagger from
 * NavigationModule.provideOverquotaStep, throwing on a null result. create() returns one shared,
 * stateless factory held by the nested holder class, which is initialized on first use.
 */
package com.jallevo.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideOverquotaStepFactory implements Factory<StateKey<Boolean>> {
  @Override
  public StateKey<Boolean> get() {
    return provideOverquotaStep();
  }

  public static NavigationModule_ProvideOverquotaStepFactory create() {
    return InstanceHolder.instance();
  }

  public static StateKey<Boolean> provideOverquotaStep() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideOverquotaStep());
  }

  public static final class InstanceHolder {
    private static final NavigationModule_ProvideOverquotaStepFactory INSTANCE = new NavigationModule_ProvideOverquotaStepFactory();

    private InstanceHolder() {}

    public static NavigationModule_ProvideOverquotaStepFactory instance() {
      return INSTANCE;
    }
  }
}
