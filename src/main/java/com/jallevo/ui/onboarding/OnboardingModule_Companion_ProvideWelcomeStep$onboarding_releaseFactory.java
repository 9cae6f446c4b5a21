/*
 * Supplies a StateKey<Boolean> from OnboardingModule.Companion under the welcome step binding.
 * get() forwards to the static provide method on each call, and create() returns the single
 * stateless instance from InstanceHolder.
 */
package com.jallevo.ui.onboarding;

import com.jallevo.utils.StateKey;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OnboardingModule_Companion_ProvideWelcomeStep$onboarding_releaseFactory implements Factory<StateKey<Boolean>> {
  @Override
  public StateKey<Boolean> get() {
    return provideWelcomeStep$onboarding_release();
  }

  public static OnboardingModule_Companion_ProvideWelcomeStep$onboarding_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static StateKey<Boolean> provideWelcomeStep$onboarding_release() {
    // Throws NullPointerException if the companion returns null, so the key handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideWelcomeStep$onboarding_release());
  }

  public static final class InstanceHolder {
    static final OnboardingModule_Companion_ProvideWelcomeStep$onboarding_releaseFactory INSTANCE = new OnboardingModule_Companion_ProvideWelcomeStep$onboarding_releaseFactory();

    private InstanceHolder() {}
  }
}
