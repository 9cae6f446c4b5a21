/*
 * Supplies the share OnboardingStep from OnboardingModule.Companion, failing with
 * NullPointerException if the companion returns null. create() always returns the same stateless
 * instance held by InstanceHolder.
 */
package com.jallevo.ui.onboarding;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OnboardingModule_Companion_ProvideShareStep$onboarding_releaseFactory implements Factory<OnboardingStep> {
  @Override
  public OnboardingStep get() {
    // No caching: every get() asks the companion again, so whether the same step object is
    // returned is up to the companion.
    return provideShareStep$onboarding_release();
  }

  public static OnboardingModule_Companion_ProvideShareStep$onboarding_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingStep provideShareStep$onboarding_release() {
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideShareStep$onboarding_release());
  }

  public static final class InstanceHolder {
    static final OnboardingModule_Companion_ProvideShareStep$onboarding_releaseFactory INSTANCE = new OnboardingModule_Companion_ProvideShareStep$onboarding_releaseFactory();

    private InstanceHolder() {}
  }
}
