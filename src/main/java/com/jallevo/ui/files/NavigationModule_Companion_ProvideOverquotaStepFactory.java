/*
 * Supplies a StateKey of Boolean by calling NavigationModule.Companion.provideOverquotaStep. A
 * null result is rejected by checkNotNull with a NullPointerException. The factory keeps no state,
 * so create() always returns the one instance held by InstanceHolder.
 */
package com.jallevo.ui.files;

import com.jallevo.utils.StateKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_Companion_ProvideOverquotaStepFactory implements Factory<StateKey<Boolean>> {
  @Override
  public StateKey<Boolean> get() {
    return provideOverquotaStep();
  }

  public static NavigationModule_Companion_ProvideOverquotaStepFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateKey<Boolean> provideOverquotaStep() {
    return Preconditions.checkNotNull(NavigationModule.Companion.provideOverquotaStep());
  }

  public static final class InstanceHolder {
    /**
     * Built only when InstanceHolder is first loaded, which happens on the first create().
     */
    static final NavigationModule_Companion_ProvideOverquotaStepFactory INSTANCE = new NavigationModule_Companion_ProvideOverquotaStepFactory();

    private InstanceHolder() {
    }
  }
}
