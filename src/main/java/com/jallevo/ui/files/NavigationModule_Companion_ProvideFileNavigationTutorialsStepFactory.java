/*
 * Supplies a StateKey of Boolean by calling
 * NavigationModule.Companion.provideFileNavigationTutorialsStep and rejecting a null result with
 * checkNotNull. The factory has no dependencies, so create() always returns the one lazily created
 * instance from InstanceHolder.
 */
package com.jallevo.ui.files;

import com.jallevo.utils.StateKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_Companion_ProvideFileNavigationTutorialsStepFactory implements Factory<StateKey<Boolean>> {
  @Override
  public StateKey<Boolean> get() {
    return provideFileNavigationTutorialsStep();
  }

  public static NavigationModule_Companion_ProvideFileNavigationTutorialsStepFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateKey<Boolean> provideFileNavigationTutorialsStep() {
    return Preconditions.checkNotNull(NavigationModule.Companion.provideFileNavigationTutorialsStep());
  }

  public static final class InstanceHolder {
    /**
     * Created only when InstanceHolder is first touched, which happens on the first create().
     */
    static final NavigationModule_Companion_ProvideFileNavigationTutorialsStepFactory INSTANCE = new NavigationModule_Companion_ProvideFileNavigationTutorialsStepFactory();

    private InstanceHolder() {
    }
  }
}
