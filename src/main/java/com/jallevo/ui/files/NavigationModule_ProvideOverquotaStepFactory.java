/*
 * A Dagger factory supplies a StateKey<Boolean> from NavigationModule's static provider. One
 * stateless factory instance is shared through a holder class.
 */
package com.jallevo.ui.files;

import com.jallevo.utils.StateKey;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NavigationModule_ProvideOverquotaStepFactory implements Factory<StateKey<Boolean>> {
  @Override
  public StateKey<Boolean> get() {
    // Each call runs the provider again; nothing is cached.
    return provideOverquotaStep();
  }

  public static NavigationModule_ProvideOverquotaStepFactory create() {
    return NavigationModule_ProvideOverquotaStepFactory.InstanceHolder.INSTANCE;
  }

  public static StateKey<Boolean> provideOverquotaStep() {
    // Fails if the provider returns null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideOverquotaStep());
  }

  public static final class InstanceHolder {
    static final NavigationModule_ProvideOverquotaStepFactory INSTANCE = new NavigationModule_ProvideOverquotaStepFactory();

    private InstanceHolder() {}
  }
}
